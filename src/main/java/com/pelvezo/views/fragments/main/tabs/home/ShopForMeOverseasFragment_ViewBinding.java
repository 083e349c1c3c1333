package com.pelvezo.views.fragments.main.tabs.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.views.fragments.main.BaseProductsFragment_ViewBinding;

public class ShopForMeOverseasFragment_ViewBinding extends BaseProductsFragment_ViewBinding {
  private ShopForMeOverseasFragment target;

  @UiThread
  public ShopForMeOverseasFragment_ViewBinding(ShopForMeOverseasFragment target, View source) {
    super(target, source);

    this.target = target;

    target.searchContainer = Utils.findRequiredView(source, R.id.searchContainer, "field 'searchContainer'");
    target.addYouItem = Utils.findRequiredViewAsType(source, R.id.addYouItem, "field 'addYouItem'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.shopForMeOverseas);
  }

  @Override
  public void unbind() {
    ShopForMeOverseasFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContainer = null;
    target.addYouItem = null;
    target.toolbar = null;

    super.unbind();
  }
}
