/*
 * Connects a MainActivity to its layout. The constructor looks up the navigation drawer, the main
 * container, the bottom bar, the pager and several tutorial overlay layouts by id, assigns each to
 * a field, then loads two string resources into fields. unbind resets only the view fields. The
 * one-argument form searches from the window's decor view, so the activity's content view must be
 * set before it runs.
 */
package com.pelvezo.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.pelvezo.R;
import com.pelvezo.custom.BetterViewPager;
import com.roughike.bottombar.BottomBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the hierarchy or the view is not of the given
    // class; the quoted text names the field in that error.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'frameLayout'", FrameLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BetterViewPager.class);
    target.myPelvezoTutorialContainer = Utils.findRequiredViewAsType(source, R.id.my_pelvezo_tutorial_container, "field 'myPelvezoTutorialContainer'", RelativeLayout.class);
    target.myDealsTutorialContainer = Utils.findRequiredViewAsType(source, R.id.my_deals_tutorial_container, "field 'myDealsTutorialContainer'", RelativeLayout.class);
    target.tutorialImageContainer = Utils.findRequiredViewAsType(source, R.id.tutorial_image_container, "field 'tutorialImageContainer'", RelativeLayout.class);
    target.shopFromDutyFreeTutorial = Utils.findRequiredViewAsType(source, R.id.shop_from_duty_free_tutorial_container, "field 'shopFromDutyFreeTutorial'", RelativeLayout.class);
    target.amazonTutorial = Utils.findRequiredViewAsType(source, R.id.amazon_tutorial_container, "field 'amazonTutorial'", RelativeLayout.class);
    target.smallTutorial = Utils.findRequiredViewAsType(source, R.id.small_tutorial_container, "field 'smallTutorial'", RelativeLayout.class);
    target.myTripTutorialContainer = Utils.findRequiredViewAsType(source, R.id.my_trip_tutorial_container, "field 'myTripTutorialContainer'", RelativeLayout.class);
    // The strings come from the Resources of the source view's context, so they follow that
    // context's locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.birthDateTitle = res.getString(R.string.birthDateTitle);
    target.birthDateMessage = res.getString(R.string.birthDateMessage);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are reset; birthDateTitle and birthDateMessage keep their values after
    // unbind.
    target.navigationView = null;
    target.drawerLayout = null;
    target.frameLayout = null;
    target.bottomBar = null;
    target.viewPager = null;
    target.myPelvezoTutorialContainer = null;
    target.myDealsTutorialContainer = null;
    target.tutorialImageContainer = null;
    target.shopFromDutyFreeTutorial = null;
    target.amazonTutorial = null;
    target.smallTutorial = null;
    target.myTripTutorialContainer = null;
  }
}
