/*
 * Settings presenter that forwards the two password actions to the inherited activity, a
 * MainActivity, which opens the matching fragment.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.ISettingsFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.menu.settings.SettingsFragment;

public class SettingsFragmentPresenter
        extends BaseFragmentPresenter<MainActivity, SettingsFragment>
        implements ISettingsFragmentPresenter {

    @Override
    public void onFragmentReady(SettingsFragment fragment) {
        // Only delegates to the base class; unlike the other presenters, no injection, loading or
        // progress happens here.
        super.onFragmentReady(fragment);
    }

    @Override
    public void onChangePassword() {
        activity.startChangePasswordFragment();
    }

    @Override
    public void onForgotPassword() {
        activity.startForgotPasswordFragment();
    }
}
