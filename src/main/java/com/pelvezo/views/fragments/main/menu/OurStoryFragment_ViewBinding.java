/*
 * Finds the toolbar and story text view by id and reads the title string when the view is bound,
 * then clears the two view fields on unbind. An instance supports one bind and at most one unbind.
 */
package com.pelvezo.views.fragments.main.menu;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class OurStoryFragment_ViewBinding implements Unbinder {
  private OurStoryFragment target;

  public OurStoryFragment_ViewBinding(OurStoryFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    // Throws at bind time if the id is missing or the view is not a TextView.
    target.ourStoryText = Utils.findRequiredViewAsType(source, R.id.ourStoryText, "field 'ourStoryText'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The title string stays set after unbind because it holds no view.
    target.title = res.getString(R.string.ourStory);
  }

  @Override
  public void unbind() {
    OurStoryFragment target = this.target;
    // Calling unbind twice throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ourStoryText = null;
  }
}
