/*
 * Presenter for the delivery location screen. It holds no state and does no injection. Readiness
 * is passed on to the base class, and saving only pops the screen through MainActivity without
 * sending anything.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IDeliveryLocationFragmentPresenterOpts;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.DeliveryLocationFragment;

public class DeliveryLocationFragmentPresenter extends BaseFragmentPresenter<MainActivity, DeliveryLocationFragment> implements IDeliveryLocationFragmentPresenterOpts {

    @Override
    public void onFragmentReady(DeliveryLocationFragment fragment) {
        super.onFragmentReady(fragment);
    }

    @Override
    public void onSaveAction() {
        activity.onBackPressed();
    }
}
