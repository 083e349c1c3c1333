/*
 * ButterKnife view binding for GetInTouchFragment. The constructor looks up the toolbar, three
 * icon ImageViews and two clickable LinearLayouts by ID. findRequiredViewAsType throws if any is
 * missing or has the wrong type. It also reads the title string once from resources. unbind nulls
 * the six view fields and its stored target, so views are not held after the view is destroyed. A
 * second unbind on the same binding throws IllegalStateException. The title string is not cleared.
 */
package com.pelvezo.views.fragments.main.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class GetInTouchFragment_ViewBinding implements Unbinder {
  private GetInTouchFragment target;

  public GetInTouchFragment_ViewBinding(GetInTouchFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.globeIcon = Utils.findRequiredViewAsType(source, R.id.globeIcon, "field 'globeIcon'", ImageView.class);
    target.emailIcon = Utils.findRequiredViewAsType(source, R.id.emailIcon, "field 'emailIcon'", ImageView.class);
    target.commentIcon = Utils.findRequiredViewAsType(source, R.id.commentIcon, "field 'commentIcon'", ImageView.class);
    target.goToPelvezo = Utils.findRequiredViewAsType(source, R.id.go_to_pelvezo, "field 'goToPelvezo'", LinearLayout.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'infoContainer'", LinearLayout.class);
    // Resolved through the source view's context, which is the fragment's inflated root view.
    target.title = source.getContext().getResources().getString(R.string.getInTouch);
  }

  @Override
  public void unbind() {
    GetInTouchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.globeIcon = null;
    target.emailIcon = null;
    target.commentIcon = null;
    target.goToPelvezo = null;
    target.infoContainer = null;
  }
}
