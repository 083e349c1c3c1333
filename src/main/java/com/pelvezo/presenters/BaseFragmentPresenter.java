/*
 * Binds a presenter to both a fragment and its host activity; the lifecycle hooks and
 * onDestroyView do nothing here and are left for subclasses to override.
 */
package com.pelvezo.presenters;

import com.pelvezo.views.activities.BaseActivity;

public abstract class BaseFragmentPresenter<Activity extends BaseActivity, Fragment extends androidx.fragment.app.Fragment> extends BasePresenter<Activity> {

    protected Fragment fragment;

    @Override
    protected void onPause() {

    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onDestroy() {

    }

    public void onFragmentReady(Fragment fragment) {
        // After erasure the cast is checked only against BaseActivity, and a detached fragment
        // yields a null activity.
        onViewReady((Activity) fragment.getActivity());
        this.fragment = fragment;
    }

    public void onDestroyView() {

    }

}
