/*
 * Base for presenters: holds the view activity set by onViewReady and a list of RxJava Disposables
 * for in-flight requests, and declares the pause, resume and destroy hooks.
 */
package com.pelvezo.presenters;

import com.pelvezo.views.activities.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePresenter<Activity extends BaseActivity> {

    protected List<Disposable> activeRequests = new ArrayList<>();
    protected Activity activity;

    protected abstract void onPause();

    protected abstract void onResume();

    protected abstract void onDestroy();

    public void onViewReady(Activity activity) {
        this.activity = activity;
    }

    public void onBackPressed() {
        activity.onBackPressed();
    }

    /**
     * Disposes each entry that is not yet disposed, then empties the list so later requests start
     * a fresh set.
     */
    public void cancelRequests() {
        for (Disposable d : activeRequests) {
            if (!d.isDisposed())
                d.dispose();
        }
        activeRequests.clear();
    }
}
