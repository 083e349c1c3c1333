/*
 * Presenter for the FAQ fragment in MainActivity that adds no behaviour of its own:
 * onFragmentReady only forwards to the base class, and no services are injected.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IFaqFragmentPresenterOpts;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.menu.FaqFragment;

public class FaqFragmentPresenter extends BaseFragmentPresenter<MainActivity, FaqFragment> implements IFaqFragmentPresenterOpts {
    @Override
    public void onFragmentReady(FaqFragment faqFragment) {
        super.onFragmentReady(faqFragment);
    }
}
