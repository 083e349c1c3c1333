/*
 * Binds SendFeedBackFragment's view fields and title string from an inflated layout, and clears
 * them again. The constructor looks up each view by id. unbind nulls the view fields and the
 * stored target, so a second unbind fails.
 */
package com.pelvezo.views.fragments.main.menu;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class SendFeedBackFragment_ViewBinding implements Unbinder {
  private SendFeedBackFragment target;

  @UiThread
  public SendFeedBackFragment_ViewBinding(SendFeedBackFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has another type, so
    // the layout and the field types must agree.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.enterName = Utils.findRequiredViewAsType(source, R.id.enterName, "field 'enterName'", EditText.class);
    target.enterPhone = Utils.findRequiredViewAsType(source, R.id.enterPhone, "field 'enterPhone'", EditText.class);
    target.enterEmail = Utils.findRequiredViewAsType(source, R.id.enterEmail, "field 'enterEmail'", EditText.class);
    target.enterMessage = Utils.findRequiredViewAsType(source, R.id.enterMessage, "field 'enterMessage'", EditText.class);
    target.sendFeedBackButton = Utils.findRequiredViewAsType(source, R.id.send_feedback_button, "field 'sendFeedBackButton'", Button.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read from the layout context's resources at bind time.
    target.title = res.getString(R.string.contactUs);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFeedBackFragment target = this.target;
    // Guards against unbinding twice; the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; title keeps its string.
    target.toolbar = null;
    target.enterName = null;
    target.enterPhone = null;
    target.enterEmail = null;
    target.enterMessage = null;
    target.sendFeedBackButton = null;
  }
}
