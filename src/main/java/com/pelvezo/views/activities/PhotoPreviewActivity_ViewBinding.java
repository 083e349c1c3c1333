/*
 * Binds the single PhotoView of a PhotoPreviewActivity to its field by id and clears it on unbind.
 * The one-argument constructor searches from the activity's decor view, and a missing or mistyped
 * view throws at bind time.
 */
package com.pelvezo.views.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelvezo.R;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
  private PhotoPreviewActivity target;

  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target, View source) {
    this.target = target;

    target.photoPreview = Utils.findRequiredViewAsType(source, R.id.photoPreview, "field 'photoPreview'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PhotoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoPreview = null;
  }
}
