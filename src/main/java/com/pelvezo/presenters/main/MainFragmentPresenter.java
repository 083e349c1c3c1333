/*
 * Presenter for MainFragment inside MainActivity that adds no behaviour and only passes
 * onFragmentReady on to BaseFragmentPresenter's setup.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IMainFragmentPresenterOpts;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.MainFragment;

public class MainFragmentPresenter extends BaseFragmentPresenter<MainActivity, MainFragment> implements IMainFragmentPresenterOpts {


    @Override
    public void onFragmentReady(MainFragment fragment) {
        super.onFragmentReady(fragment);
    }
}
