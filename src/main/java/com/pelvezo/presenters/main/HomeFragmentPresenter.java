/*
 * Routes home-screen actions from HomeFragment to MainActivity. Each handler makes one call on the
 * activity kept by BaseFragmentPresenter, which starts the matching screen, so this presenter
 * holds no state of its own.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IHomeFragmentPresenterOpts;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.tabs.home.HomeFragment;

public class HomeFragmentPresenter extends BaseFragmentPresenter<MainActivity, HomeFragment> implements IHomeFragmentPresenterOpts {

    @Override
    public void onFragmentReady(HomeFragment fragment) {
        super.onFragmentReady(fragment);
    }


    @Override
    public void onBrowseItemsAction() {
        activity.startShopForMeOverseasFragment("");
    }

    @Override
    public void onBuyForMeAction() {
        activity.startSendItemOverseasFragment();
    }

    @Override
    public void onMakeMoneyTravelingAction() {
        activity.startMakeMoneyTravelingFragment(1);
    }

    @Override
    public void onBuyFromDutyFreeAction() {
        activity.startBuyFromDutyFreeFragment();
    }

    /**
     * Login here opens the join flow through the activity's startJoinPelvezo, not a separate login
     * screen.
     */
    @Override
    public void showLoginScreen() {
        activity.startJoinPelvezo();
    }
}
