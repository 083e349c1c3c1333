/*
 * Presenter that fetches a delivery code once a PayPal payment is done and hands it to the
 * fragment. finishPayment calls repository.getCodePayment with the hash, user id, login token and
 * transaction id. On success it stores the returned code in deliveryCode and calls
 * fragment.acceptMover. On failure it only hides the progress. onFragmentReady must run first so
 * the repository is injected.
 */
package com.pelvezo.presenters;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.DelieveryCodeModel;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.PayPalFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PayWithPayPallPresenter extends BaseFragmentPresenter<MainActivity, PayPalFragment> {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;
    /**
     * Starts as an empty string and holds the code from the latest successful response.
     */
    String deliveryCode = "";

    @Override
    public void onFragmentReady(PayPalFragment fragment) {
        super.onFragmentReady(fragment);
        // Injection reads activity, so it must follow super.onFragmentReady.
        initDagger();
    }


    public void finishPayment(long userId, String loginToken, long transactionId, String status, String message, long planId) {
        Disposable disposable = repository.getCodePayment(Utils.getMD5Hash(), userId, loginToken, transactionId).subscribe(new Consumer<ServerResponse<DelieveryCodeModel>>() {
            @Override
            public void accept(ServerResponse<DelieveryCodeModel> paymentModelServerResponse) throws Exception {
                // A response with no data throws here; RxJava then calls the error consumer, which
                // hides the progress without calling acceptMover.
                deliveryCode = paymentModelServerResponse.getData().getDeliveryCode();
                fragment.acceptMover(deliveryCode);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                fragment.hideProgress();
            }
        });
        // The subscription is tracked in the inherited activeRequests collection.
        activeRequests.add(disposable);
    }

    private void initDagger() {
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build()
                .inject(this);
    }

}
