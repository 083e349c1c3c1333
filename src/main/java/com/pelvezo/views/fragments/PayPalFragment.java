/*
 * Shows the amount due and starts the Braintree drop-in payment screen on a tap. When that screen
 * returns a payment nonce, it sends the nonce to the presenter with the signed-in member's id and
 * the transaction arguments. All input arrives in the arguments bundle under fixed keys, since
 * there is no factory method here. A loading dialog covers the time from the nonce until
 * acceptMover hides it and swaps in SeccessfulPaymentFragment.
 */
package com.pelvezo.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.SeccessfulPaymentFragment;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.PayWithPayPallPresenter;
import com.pelvezo.utils.SharedPrefs;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Pays a started transaction through PayPal's checkout (the Braintree drop-in). Once PayPal has
 * taken the payment, the server hands out the delivery code.
 */
public class PayPalFragment extends BaseFragment {

    /**
     * Request code used to match the drop-in's result in onActivityResult.
     */
    private static final int PAYPAL_REQUEST = 2;

    @BindView(R.id.totalAmountToPay)
    TextView totalAmountToPay;
    @BindView(R.id.payButton)
    Button payButton;

    @Inject
    PayWithPayPallPresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_pal, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        // Locale.US keeps a dot as the decimal mark: 12.5f shows as $12.50. A missing total_amount
        // reads as 0 and shows $0.00.
        totalAmountToPay.setText(String.format(Locale.US, "$%.2f", getArguments().getFloat("total_amount")));
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drop-in is set up with the string stored under transactionId as its client
                // token.
                DropInRequest request = new DropInRequest().clientToken(getArguments().getString("transactionId"));
                startActivityForResult(request.getIntent(getActivity()), PAYPAL_REQUEST);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left alone.
        if (requestCode != PAYPAL_REQUEST) {
            return;
        }
        // A cancel, a non-OK code or an empty Intent all give a null result, and a result without
        // a nonce also counts as not paid; both cases show the paymentNotCompleted toast.
        DropInResult result = resultCode == Activity.RESULT_OK && data != null
                ? (DropInResult) data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT") : null;
        if (result == null || result.getPaymentMethodNonce() == null) {
            Toast.makeText(getContext(), R.string.paymentNotCompleted, Toast.LENGTH_LONG).show();
            return;
        }
        // The same bundle supplies loginToken, transactionId and request_id. transactionId goes
        // through Long.parseLong, so a value such as "4821" is sent as 4821L.
        Bundle args = getArguments();
        // The dialog stays up until acceptMover hides it or the view is destroyed.
        showProgress();
        // The payer is the member signed in; the bundle's memberId is the traveller's.
        presenter.finishPayment(sharedPrefs.getUser().getId(), args.getString("loginToken"),
                Long.parseLong(args.getString("transactionId")), "approved",
                result.getPaymentMethodNonce().getNonce(), args.getLong("request_id"));
    }

    /**
     * The payment went through: shows the delivery code the buyer gives the traveller.
     */
    public void acceptMover(String deliveryCode) {
        hideProgress();
        // The next screen gets the total, the request id and the delivery code under its own keys:
        // total_value, id and confirmationCode.
        SeccessfulPaymentFragment fragment = new SeccessfulPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putFloat("total_value", getArguments().getFloat("total_amount"));
        bundle.putLong("id", getArguments().getLong("request_id"));
        bundle.putString("confirmationCode", deliveryCode);
        fragment.setArguments(bundle);
        // No back-stack entry is added for this replace.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.mainContainer, fragment).commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injects both presenter and sharedPrefs before onFragmentReady uses the presenter.
        DaggerPresentersComponent.builder()
                .applicationComponent(((PelvezoApp) getActivity().getApplication()).getComponent())
                .build().inject(this);
        presenter.onFragmentReady(this);
    }

    @Override
    public void onDestroyView() {
        // Comes before super.onDestroyView, which in BaseFragment hides the dialog and unbinds the
        // views.
        presenter.cancelRequests();
        super.onDestroyView();
    }
}
