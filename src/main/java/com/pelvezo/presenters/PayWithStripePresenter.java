/*
 * Presenter that drives Stripe checkout for plans and for extra items through chained server
 * calls. In the plan flow, startPayment gets a transaction id and then calls finishPayment, which
 * passes the returned delivery code to fragment.acceptMover. In the extra-item flow,
 * startExtraPayment gets a transaction id and then calls finishExtraPayment, which opens the
 * user's items. getStripePaymentSales and getStripeExtraPaymentSales post the card token and
 * amount and, on success, call the matching fragment method. Every error consumer hides the
 * progress, and every subscription joins activeRequests. The repository exists only after
 * onFragmentReady.
 */
package com.pelvezo.presenters;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.DelieveryCodeModel;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.StartPaymentModel;
import com.pelvezo.models.TransactionId;
import com.pelvezo.models.User;
import com.pelvezo.models.stripe.StripePaymentFullModel;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.PayWithStripeFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PayWithStripePresenter extends BaseFragmentPresenter<MainActivity, PayWithStripeFragment> {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;
    /**
     * Stays null until a finishPayment call succeeds.
     */
    private String deliveryCode;

    @Override
    public void onFragmentReady(PayWithStripeFragment fragment) {
        super.onFragmentReady(fragment);
        initDagger();
    }

    public void getStripePaymentSales(String token, float amount, String brainTreeDescriptor) {
        // The repository argument order is hash, amount, token, descriptor, which differs from
        // this method's order of token, amount, descriptor.
        Disposable disposable = repository.getStripePaymentSales(Utils.getMD5Hash(), amount, token, brainTreeDescriptor)
                .subscribe(new Consumer<ServerResponse<StripePaymentFullModel>>() {
                    @Override
                    public void accept(ServerResponse<StripePaymentFullModel> extraItemModelServerResponse) throws Exception {
                        // The response body is not read; only a successful response triggers the
                        // fragment.
                        fragment.startPaymentProcess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fragment.hideProgress();
                    }
                });
        activeRequests.add(disposable);
    }

    public void getStripeExtraPaymentSales(String token, float amount, String brainTreeDescriptor) {
        // Same request as getStripePaymentSales; only the success callback differs, calling
        // startExtraPaymentProcess.
        Disposable disposable = repository.getStripePaymentSales(Utils.getMD5Hash(), amount, token, brainTreeDescriptor)
                .subscribe(new Consumer<ServerResponse<StripePaymentFullModel>>() {
                    @Override
                    public void accept(ServerResponse<StripePaymentFullModel> extraItemModelServerResponse) throws Exception {
                        fragment.startExtraPaymentProcess();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fragment.hideProgress();
                    }
                });
        activeRequests.add(disposable);
    }

    public void startPayment(final long userId, final String loginToken, final long productId, float amount, final long planId) {
        // The hash input is the user id as text, for example userId 42 gives getMD5Hash("42").
        Disposable disposable = repository.startPayment(Utils.getMD5Hash(String.valueOf(userId)),
                userId, loginToken, productId, amount, planId).subscribe(new Consumer<ServerResponse<StartPaymentModel>>() {
            @Override
            public void accept(ServerResponse<StartPaymentModel> startPaymentModelServerResponse) throws Exception {
                long transaction_id = startPaymentModelServerResponse.getData().getTransaction_id();
                // finishPayment starts only from this success consumer, once the server has
                // returned a transaction id. It gets status "success", message "message" and plan
                // id 2.
                finishPayment(userId, loginToken, transaction_id, "success", "message", 2);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                fragment.hideProgress();
            }
        });
        activeRequests.add(disposable);
    }

    private void finishPayment(final long userId, final String loginToken, long transactionId, String status, String message, long planId) {
        // Like startPayment, it hashes String.valueOf(userId) for the first argument.
        Disposable disposable = repository.finishPayment(Utils.getMD5Hash(String.valueOf(userId)), userId, loginToken, transactionId, status, message, planId).subscribe(new Consumer<ServerResponse<DelieveryCodeModel>>() {
            @Override
            public void accept(ServerResponse<DelieveryCodeModel> paymentModelServerResponse) throws Exception {
                // Missing data throws here; RxJava routes that to the error consumer, which hides
                // the progress instead of calling acceptMover.
                deliveryCode = paymentModelServerResponse.getData().getDeliveryCode();
                fragment.acceptMover(deliveryCode);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                fragment.hideProgress();
            }
        });
        activeRequests.add(disposable);
    }

    public void startExtraPayment(long itemId) {
        // The stored user is dereferenced without a null check, so a signed-in user must be saved
        // in sharedPrefs before this call.
        final User user = sharedPrefs.getUser();
        Disposable disposable = repository.startPaymentExtra(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(),
                user.getLoginToken(), itemId).subscribe(new Consumer<ServerResponse<TransactionId>>() {
            @Override
            public void accept(ServerResponse<TransactionId> transactionIdServerResponse) throws Exception {
                TransactionId data = transactionIdServerResponse.getData();
                // The server's transaction id is the only value passed on; finishExtraPayment
                // reloads the user from sharedPrefs itself.
                finishExtraPayment(transactionIdServerResponse.getData().getTransactionId());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                fragment.hideProgress();
            }
        });
        activeRequests.add(disposable);
    }

    public void finishExtraPayment(long transctionId) {
        final User user = sharedPrefs.getUser();
        // Sends the literals 2, "approved" and "message" together with the user's id, login token
        // and the transaction id.
        Disposable disposable = repository.finishPaymentExtra(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(),
                user.getLoginToken(), transctionId, 2, "approved", "message").subscribe(new Consumer<ServerResponse>() {
            @Override
            public void accept(ServerResponse serverResponseServerResponse) throws Exception {
                serverResponseServerResponse.getData();
                // Any successful response, whatever its status field, opens the items screen.
                fragment.openMyItems();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                fragment.hideProgress();
            }
        });


        activeRequests.add(disposable);
    }

    private void initDagger() {
        // Injection reads activity.getApplication(), so it needs the activity attached by
        // super.onFragmentReady.
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build()
                .inject(this);
    }


}
