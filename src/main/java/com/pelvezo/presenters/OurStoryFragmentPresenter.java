/*
 * Presenter that loads the "our story" HTML text and shows it in its fragment. getOurStory sends
 * the hashed request through the repository. It passes the response's description to
 * fragment.setText and prints any error's stack trace. The subscription joins the inherited
 * activeRequests collection. It needs onFragmentReady first, since that injects the repository.
 */
package com.pelvezo.presenters;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.HtmlContent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.menu.OurStoryFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OurStoryFragmentPresenter extends BaseFragmentPresenter<MainActivity, OurStoryFragment> {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(OurStoryFragment fragment) {
        super.onFragmentReady(fragment);
        // Injection reads activity, so it has to follow super.onFragmentReady.
        initDagger();
    }

    private void initDagger() {
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build()
                .inject(this);
    }

    public void getOurStory() {
        Disposable disposable = repository.geOurStory(Utils.getMD5Hash())
                .subscribe(new Consumer<ServerResponse<HtmlContent>>() {
                    @Override
                    public void accept(ServerResponse<HtmlContent> response) throws Exception {
                        // getData is dereferenced directly; a response without data throws here,
                        // RxJava routes that to the error consumer below, and the text stays
                        // unchanged.
                        String description = response.getData().getDescription();
                        fragment.setText(description);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        // The disposable is kept in the base class's activeRequests collection with the other
        // pending requests.
        activeRequests.add(disposable);
    }
}
