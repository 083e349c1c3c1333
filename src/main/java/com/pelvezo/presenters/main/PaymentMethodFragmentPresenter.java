/*
 * Handles the payment screen's server calls. After onFragmentReady injects the repository and
 * preferences, the fragment drives the flow. It can request price info, accept a mover, start a
 * package or extra payment, or fetch Braintree or Stripe client credentials. Successful responses
 * become fragment callbacks such as onDataFetched, openPayPalPayment, startDropInRequest and
 * openPayWithStripe, and most of these are guarded by a status of 1 and non-null data. acceptMover
 * chains into fetchPaymentInfo. Each subscription is stored in activeRequests, and this class only
 * hides progress, never shows it.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.BrainTreeSalesData;
import com.pelvezo.models.BrainTreeToken;
import com.pelvezo.models.Offer;
import com.pelvezo.models.ProductPriceDescription;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.StartPaymentModel;
import com.pelvezo.models.StripeTokenModel;
import com.pelvezo.models.TransactionId;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IPaymentMethodFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.PaymentMethodFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PaymentMethodFragmentPresenter extends BaseFragmentPresenter<MainActivity, PaymentMethodFragment>
        implements IPaymentMethodFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;
    /**
     * startPayment, startExtraPayment, fetchPaymentInfo and acceptMover read the user from here.
     * getBrainTreeKey, getStripeKey and getBrainTreePaymentSales use only the repository.
     */
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(PaymentMethodFragment fragment) {
        super.onFragmentReady(fragment);
        initDagger();
    }

    private void initDagger() {
        // A new component is built from the application component each time, which is reached
        // through activity.
        DaggerNetworkComponent
                .builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build()
                .inject(this);
    }

    /**
     * Starts a package payment. On success it opens the PayPal flow with the server's transaction
     * id plus the user's token and id, all as strings.
     */
    public void startPayment(long packageId, float amount, long memberId) {

        // Declared final so that the success callback reuses the same token and id that were sent
        // with the request.
        final User user = sharedPrefs.getUser();

        Disposable disposable = repository.startPayment(Utils.getMD5Hash(String.valueOf(user.getId())),
                user.getId(), user.getLoginToken(), packageId, amount, memberId)
                .subscribe(new Consumer<ServerResponse<StartPaymentModel>>() {
                    @Override
                    public void accept(final ServerResponse<StartPaymentModel> response) throws Exception {

                        StartPaymentModel startPaymentModel = response.getData();
                        // A non-1 status or missing data ends the flow here without opening any
                        // payment screen.
                        if (response.getStatus() != 1 || startPaymentModel == null) {
                            return;
                        }
                        // The id becomes text through String.valueOf; for example, an id of 42 is
                        // passed on as "42".
                        String transactionId = String.valueOf(startPaymentModel.getTransaction_id());
                        ((PaymentMethodFragment) fragment).openPayPalPayment(transactionId,
                                user.getLoginToken(), String.valueOf(user.getId()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // A failed request does not open the PayPal flow.
                    }
                });
        activeRequests.add(disposable);

    }

    /**
     * Requests a transaction for the given extra, using the hashed user id, the numeric user id
     * and the login token.
     */
    public void startExtraPayment(long extraId) {

        final User user = sharedPrefs.getUser();

        Disposable disposable = repository.startPaymentExtra(Utils.getMD5Hash(String.valueOf(user.getId())),
                user.getId(), user.getLoginToken(), extraId)
                .subscribe(new Consumer<ServerResponse<TransactionId>>() {
                    @Override
                    public void accept(final ServerResponse<TransactionId> response) throws Exception {

                        response.getData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // A failed request starts no payment.
                    }
                });
        activeRequests.add(disposable);

    }

    @Override
    public void fetchPaymentInfo(final Offer offer) {
        final User user = sharedPrefs.getUser();
        // No error consumer is given to this subscribe, so a failed request goes to RxJava's
        // global error handler and progress is not hidden.
        Disposable disposable = repository.getPackagePaymentInfo(Utils.getMD5Hash(String.valueOf(offer.getPackageId())),
                user.getId(), user.getLoginToken(), offer.getPackageId(), offer.getMemberId())
                .subscribe(new Consumer<ServerResponse<ProductPriceDescription>>() {
                    @Override
                    public void accept(final ServerResponse<ProductPriceDescription> response) throws Exception {

                        ((PaymentMethodFragment) fragment).hideProgress();

                        final ProductPriceDescription productPriceDescription = response.getData();

                        if (response.getStatus() == 1 && productPriceDescription != null) {
                            ((PaymentMethodFragment) fragment).onDataFetched(productPriceDescription);
                        }
                    }
                });
        activeRequests.add(disposable);
    }

    public void acceptMover(final Offer offer) {
        final User user = sharedPrefs.getUser();
        // No status is read from the raw body: any value that reaches the success consumer counts
        // as accepted and triggers the price fetch.
        Disposable disposable = repository.acceptMover(Utils.getMD5Hash(String.valueOf(user.getId())),
                user.getId(), user.getLoginToken(), offer.getMemberId(),
                offer.getPackageId())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(final ResponseBody responseBody) throws Exception {

                        // The chained fetch shows the updated price details after acceptance, and
                        // its own consumer is what hides progress on this path.
                        fetchPaymentInfo(offer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        ((PaymentMethodFragment) fragment).hideProgress();
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void getBrainTreeKey() {
        // Sends only the hash computed without arguments; no user data goes with this request.
        Disposable disposable = repository.getBrainTreeClientConnection(Utils.getMD5Hash())
                .subscribe(new Consumer<ServerResponse<BrainTreeToken>>() {
                    @Override
                    public void accept(final ServerResponse<BrainTreeToken> response) throws Exception {

                        ((PaymentMethodFragment) fragment).hideProgress();
                        BrainTreeToken brainTreeToken = response.getData();
                        // The server's client token is used to start the drop-in request only when
                        // the status is 1 and the token object exists.
                        if (response.getStatus() == 1 && brainTreeToken != null) {
                            ((PaymentMethodFragment) fragment).startDropInRequest(brainTreeToken.getToken());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        ((PaymentMethodFragment) fragment).hideProgress();
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void getStripeKey() {
        // Sends the hash with a constant string argument. The returned model's secret is used
        // without any status or null check, and, as in fetchPaymentInfo, there is no error
        // consumer.
        Disposable disposable = repository.getStripeClientConnection(Utils.getMD5Hash(), "2018-05-21")
                .subscribe(new Consumer<StripeTokenModel>() {
                    @Override
                    public void accept(final StripeTokenModel stripeModel) throws Exception {

                        ((PaymentMethodFragment) fragment).hideProgress();
                        ((PaymentMethodFragment) fragment).openPayWithStripe(stripeModel.getSecret());
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void getBrainTreePaymentSales(float amount, String paymentDataNonce) {
        // Forwards the amount and the nonce from the fragment together with the argument-less
        // hash.
        Disposable disposable = repository
                .getBrainTreePaymentSales(Utils.getMD5Hash(), amount, paymentDataNonce)
                .subscribe(new Consumer<ServerResponse<BrainTreeSalesData>>() {
                    @Override
                    public void accept(final ServerResponse<BrainTreeSalesData> response) throws Exception {

                        response.getData();
                    }
                });
        activeRequests.add(disposable);
    }
}
