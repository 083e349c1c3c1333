/*
 * Shows the price breakdown for a delivery request and lets the user choose PayPal or Stripe. One
 * factory takes an Offer for a regular payment; the other takes preformatted strings for an extra
 * payment, and the absence of an offer selects extra mode. onViewCreated sets the mode, then
 * onActivityCreated injects the presenter and either asks it to accept the offer or fills the
 * labels from the strings. The presenter reports back through the public methods. paymentAmount
 * holds the total those methods and the click handlers use. A Braintree drop-in path also sends
 * its nonce through onActivityResult.
 */
package com.pelvezo.views.fragments.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Offer;
import com.pelvezo.models.ProductPriceDescription;
import com.pelvezo.presenters.main.PaymentMethodFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;

import java.util.Locale;

import javax.inject.Inject;

public class PaymentMethodFragment extends BaseFragment {

    public static final String TAG = "PaymentMethodFragment";
    /**
     * Identifies the Braintree drop-in result in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    @Inject
    PaymentMethodFragmentPresenter presenter;

    @BindString(R.string.paymentMethod)
    String paymentMethod;
    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.itemValuePrice)
    TextView itemValuePrice;
    @BindView(R.id.moverRewardPrice)
    TextView moverRewardPrice;
    @BindView(R.id.transactionFeesPrice)
    TextView transactionFeesPrice;
    @BindView(R.id.totalAmountToPay)
    TextView totalAmountToPay;
    @BindView(R.id.paypal_pay_image)
    ImageView payPalPayImage;
    @BindView(R.id.stripe_pay_image)
    ImageView stripePayImage;
    @BindView(R.id.travelerRewardContainer)
    RelativeLayout travelerRewardContainer;
    @BindView(R.id.totalItemDescription)
    TextView totalItemDescription;
    @BindView(R.id.transactionFeesContainer)
    TextView transactionFeesContainer;
    @BindView(R.id.progressBar)
    View progressBar;

    private long requestId;
    private long memberId;
    private Offer offer;
    /**
     * Stays 0f until onActivityCreated parses the extra total or onDataFetched stores the fetched
     * total.
     */
    private float paymentAmount;
    private String itemValuePriceExtra;
    private String transactionsFeesExtra;
    private String totalExtraAmount;
    private boolean isExtra;

    /**
     * Extra-payment factory. The values are kept in fields, not in the arguments bundle, and offer
     * stays null.
     */
    public static PaymentMethodFragment newInstance(String itemValuePriceExtra, String transactionsFeesExtra,
                                                    String totalExtraAmount, long requestId) {
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        fragment.setDetailed(itemValuePriceExtra, transactionsFeesExtra, totalExtraAmount, requestId);
        return fragment;
    }

    public static PaymentMethodFragment newInstance(Offer offer) {
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        fragment.setOffer(offer);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_method, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        if (offer != null) {
            // In offer mode the request id is the offer's package id.
            requestId = offer.getPackageId();
            memberId = offer.getMemberId();
            isExtra = false;
        } else {
            // Extra payment: no traveler reward or item description is shown
            isExtra = true;
            travelerRewardContainer.setVisibility(View.GONE);
            totalItemDescription.setVisibility(View.GONE);
            // Hides the traveler reward row, the item description and the fees row, leaving the
            // item value and total.
            transactionFeesContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void initUI() {
        initToolbar();
        initClicks();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDagger();
        if (offer != null) {
            // Offer mode: the labels stay unfilled until the presenter calls onDataFetched.
            presenter.acceptMover(offer);
        } else {
            hideProgress();
            itemValuePrice.setText(String.format(Locale.getDefault(), "$%s", itemValuePriceExtra));
            transactionFeesPrice.setText(String.format(Locale.getDefault(), "$%s", transactionsFeesExtra));
            totalAmountToPay.setText(String.format(Locale.getDefault(), "$%s", totalExtraAmount));
            // Parses the preformatted total, so "25.50" gives 25.5f. A null string throws
            // NullPointerException, and non-numeric text throws NumberFormatException.
            paymentAmount = Float.valueOf(totalExtraAmount);
        }
    }

    public void openPayPalPayment(String connectionKey, String payerId, String currency) {
        // Casts the host to MainActivity and passes the member id as a string along with the
        // request id and the current paymentAmount.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).startPayPalFragment(
                    String.valueOf(memberId), payerId, connectionKey, requestId, paymentAmount);
        }
    }

    private void openStripePayment() {
        // Only asks the presenter for a key. Navigation to the Stripe screen happens in
        // openPayWithStripe.
        presenter.getStripeKey();
    }

    public void startDropInRequest(String clientToken) {
        DropInRequest dropInRequest = new DropInRequest()
                .clientToken(clientToken);
        // The drop-in screen reports back to onActivityResult under REQUEST_CODE.
        startActivityForResult(dropInRequest.getIntent(getActivity()), REQUEST_CODE);
    }

    public void openPayWithStripe(String connectionKey) {
        if (getActivity() != null) {
            PayWithStripeFragment fragment = new PayWithStripeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("connectionKey", connectionKey);
            bundle.putFloat("total_amount", paymentAmount);
            bundle.putLong("request_id", requestId);
            bundle.putLong("member_id", memberId);
            bundle.putBoolean("isExtra", isExtra);
            fragment.setArguments(bundle);
            // Adds a back-stack entry, so Back from the Stripe screen returns to this fragment.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mainContainer, fragment).addToBackStack("")
                    .commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored here.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                // A result without a nonce is dropped silently. Otherwise the nonce is sent to the
                // presenter together with the current paymentAmount.
                if (result.getPaymentMethodNonce() != null)
                    presenter.getBrainTreePaymentSales(paymentAmount, result.getPaymentMethodNonce().getNonce());
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(getContext(), "Canceled request", Toast.LENGTH_LONG).show();
            } else {
                Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onDataFetched(ProductPriceDescription productPriceDescription) {
        // An empty display list leaves every label and paymentAmount unchanged. A non-empty list
        // needs at least two entries, because indices 0 and 1 are read without checking.
        if (!productPriceDescription.getDisplay().isEmpty()) {
            itemValuePrice.setText(String.format(Locale.getDefault(), "$%s", productPriceDescription.getDisplay().get(0).getAmount()));
            moverRewardPrice.setText(String.format(Locale.getDefault(), "$%s", productPriceDescription.getDisplay().get(1).getAmount()));
            // With exactly two entries the fees label keeps its previous text. A third entry fills
            // it.
            if (productPriceDescription.getDisplay().size() > 2) {
                transactionFeesPrice.setText(String.format(Locale.getDefault(), "$%s", productPriceDescription.getDisplay().get(2).getAmount()));
            }
            totalAmountToPay.setText(String.format(Locale.getDefault(), "$%s", productPriceDescription.getTotal()));
            // The fetched total becomes the amount every later payment action uses.
            paymentAmount = productPriceDescription.getTotal();
        }
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    public void setDetailed(String itemValuePriceExtra, String transactionsFeesExtra,
                            String totalExtraAmount, long requestId) {
        this.itemValuePriceExtra = itemValuePriceExtra;
        this.transactionsFeesExtra = transactionsFeesExtra;
        this.totalExtraAmount = totalExtraAmount;
        this.requestId = requestId;
    }

    @Override
    public void showProgress() {
        // The view may not be bound yet or may already be unbound when the presenter calls this,
        // hence the null check.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops pending presenter work before the parent view teardown.
        presenter.cancelRequests();
        super.onDestroyView();
    }

    private void initDagger() {
        // Without an activity, injection and registration with the presenter are both skipped.
        if (getActivity() != null) {
            ApplicationComponent applicationComponent =
                    ((PelvezoApp) getActivity().getApplication()).getComponent();

            DaggerPresentersComponent.builder()
                    .applicationComponent(applicationComponent)
                    .build()
                    .inject(this);
            presenter.onFragmentReady(this);
        }
    }

    private void initToolbar() {
        if (getActivity() != null) {
            toolbar.setUpWithActivity((MainActivity) getActivity());
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setTitleText(paymentMethod);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back navigation goes through the activity, which pops the back stack the
                    // same way the system Back button does.
                    getActivity().onBackPressed();
                }
            });
        }
    }

    private void initClicks() {
        payPalPayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads requestId and paymentAmount when clicked, so the latest fetched total is
                // used. Passes 1L as the last argument, where PayWithStripeFragment passes 2L.
                presenter.startPayment(requestId, paymentAmount, 1L);
            }
        });
        stripePayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStripePayment();
            }
        });
    }
}
