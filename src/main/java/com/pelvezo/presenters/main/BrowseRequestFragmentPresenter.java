/*
 * Presenter for the browse-requests tab that adds nothing to its base class: onFragmentReady only
 * delegates, and no injection or requests happen here.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IBrowseRequestFragmentPresenterOpts;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.tabs.home.BrowseRequestsFragment;

public class BrowseRequestFragmentPresenter extends BaseFragmentPresenter<MainActivity, BrowseRequestsFragment> implements IBrowseRequestFragmentPresenterOpts {

    @Override
    public void onFragmentReady(BrowseRequestsFragment fragment) {
        super.onFragmentReady(fragment);
    }
}
