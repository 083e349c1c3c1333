/*
 * ButterKnife binding for LiveNowFragment that extends the base trips binding: super binds the
 * inherited views first, then this constructor binds searchContainer and noDataText and resolves
 * goLive.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.views.fragments.main.BaseTripsFragment_ViewBinding;

public class LiveNowFragment_ViewBinding extends BaseTripsFragment_ViewBinding {
  private LiveNowFragment target;

  @UiThread
  public LiveNowFragment_ViewBinding(LiveNowFragment target, View source) {
    super(target, source);
    this.target = target;

    target.searchContainer = Utils.findRequiredView(source, R.id.searchContainer, "field 'searchContainer'");
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.noDataText, "field 'noDataText'", LinearLayout.class);
    Context context = source.getContext();
    // The goLive string is read from resources once, at bind time, and unbind leaves it in place
    // because it holds no view.
    target.goLive = context.getResources().getString(R.string.goLive);
  }

  @Override
  public void unbind() {
    LiveNowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContainer = null;
    target.noDataText = null;

    // This class clears its own fields before super.unbind clears the inherited ones.
    super.unbind();
  }
}
