/*
 * Shows HTML content in a fragment from an observable the caller supplies. Because of that, this
 * presenter needs no injected repository and works with any request that yields
 * ServerResponse<HtmlContent>. Replies without data leave the fragment untouched, and errors are
 * only logged.
 */
package com.pelvezo.presenters;

import com.pelvezo.models.HtmlContent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.presenters.opts.IHtmlContentFragmentPresenterOpts;
import com.pelvezo.views.activities.BaseActivity;
import com.pelvezo.views.fragments.HtmlContentFragment;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class HtmlContentFragmentPresenter extends BaseFragmentPresenter<BaseActivity, HtmlContentFragment> implements IHtmlContentFragmentPresenterOpts {

    @Override
    public void onViewReady(BaseActivity activity) {
        super.onViewReady(activity);
    }

    @Override
    public void fetchContent(Observable<ServerResponse<HtmlContent>> responseObs) {
        Disposable d = responseObs.subscribe(serverResponse -> {
            if (serverResponse != null && serverResponse.getData() != null) {
                HtmlContent content = serverResponse.getData();
                fragment.initWithData(content);
            }

        }, throwable -> Log.e("HtmlContentPresenter", "Failed to load content", throwable));
        // Tracked so that cancelRequests can dispose the subscription.
        activeRequests.add(d);
    }

}
