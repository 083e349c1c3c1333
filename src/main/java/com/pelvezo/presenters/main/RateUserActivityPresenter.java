/*
 * Drives the rate-user screen by loading another member's name and image, then submitting a rating
 * or a cancelled rating. The repository and preferences fields are injected when the view is
 * ready. Each request derives its hash from the stored user's id alone, sends the id and login
 * token with it, and records the subscription in activeRequests. All errors go to a consumer that
 * does nothing, and a successful rate or cancel finishes the activity.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.Member;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BasePresenter;
import com.pelvezo.presenters.opts.IRateUserActivityPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.RateUserActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class RateUserActivityPresenter extends BasePresenter<RateUserActivity> implements IRateUserActivityPresenterOpts {
    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onViewReady(RateUserActivity activity) {
        super.onViewReady(activity);
        // Fields stay null until this runs, so none of the request methods may be called before
        // onViewReady.
        initDagger();

    }

    /**
     * The three lifecycle hooks are empty, so pausing or destroying the view disposes nothing
     * here.
     */
    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    @Override
    protected void onDestroy() {

    }

    public void getUserDetails(long userId) {
        User circleUser = sharedPrefs.getUser();
        // Here the hash is built from the user id only, unlike the id-and-token hash used in
        // ProfileFragmentPresenter.
        String hash = Utils.getMD5Hash(String.valueOf(circleUser.getId()));
        Disposable disposable = repository.getMemberDetails(hash, circleUser.getId(),circleUser.getLoginToken(),userId)
                .subscribe(new Consumer<ServerResponse<Member>>() {
                    @Override
                    public void accept(ServerResponse<Member> response) throws Exception {
                        // A null response or null data leaves the screen unchanged; otherwise
                        // first name, last name and image are passed to the activity together.
                        if(response != null ) {
                            if(response.getData() != null) {
                                ((RateUserActivity)activity).setUserInfo(response.getData().getFirstName(),response.getData().getLastName(),response.getData().getImage());
                            }
                        }
                    }

                }, ignoreError());
        activeRequests.add(disposable);
    }

    public void rateUser(long memberId, int ratingValue, String comment) {
        User circleUser = sharedPrefs.getUser();
        String hash = Utils.getMD5Hash(String.valueOf(circleUser.getId()));
        Disposable disposable = repository.rateUser(hash, circleUser.getId(),circleUser.getLoginToken(),memberId,ratingValue,comment)
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse response) throws Exception {
                        // The returned data is discarded, and the activity finishes on any
                        // successful response regardless of its status.
                        response.getData();
                        ((RateUserActivity)activity).finish();
                    }

                }, ignoreError());
        activeRequests.add(disposable);
    }
    /**
     * Same flow as rateUser, sending only the member id without a rating or comment.
     */
    public void rateCancelUser(long memberId) {
        User circleUser = sharedPrefs.getUser();
        String hash = Utils.getMD5Hash(String.valueOf(circleUser.getId()));
        Disposable disposable = repository.rateCancelUser(hash, circleUser.getId(),circleUser.getLoginToken(),memberId)
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse response) throws Exception {
                        response.getData();
                    ((RateUserActivity)activity).finish();
                    }

                }, ignoreError());
        activeRequests.add(disposable);
    }
    /**
     * Returns a new do-nothing error consumer on each call; all three requests use it.
     */
    private Consumer<Throwable> ignoreError() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request leaves the screen as it is.
            }
        };
    }
    /**
     * Builds a fresh network component on every call and injects both fields from it.
     */
    private void initDagger() {
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp) activity.getApplication()).getComponent()).build().inject(this);
    }
}
