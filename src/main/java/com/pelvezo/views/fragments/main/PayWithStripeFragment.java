/*
 * Lets the user pay a given amount by card through Stripe. The caller passes the amount, request
 * id, member id, connection key and an extra-payment flag as arguments, and onCreate reads them.
 * The confirm button turns the entered card into a Stripe token. The token id then goes to the
 * injected presenter, which handles either a regular or an extra sale depending on the flag.
 * Dagger injection runs in onActivityCreated, after the views are bound. The public methods after
 * the click handler are not called from inside this class, and they end the flow by replacing the
 * main container.
 */
package com.pelvezo.views.fragments.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.SeccessfulPaymentFragment;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.PayWithStripePresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.fragments.BaseFragment;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

public class PayWithStripeFragment extends BaseFragment {

    @Inject
    PayWithStripePresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;

    @BindView(R.id.card_input_widget)
    CardInputWidget mCardInputWidget;
    @BindView(R.id.confirm_stripe_button)
    Button confirmStripeButton;
    private Unbinder unbinder;

    /**
     * Filled from the "request_id" argument and forwarded to the presenter and to the next screen.
     */
    private long requestId;
    /**
     * Read from the "member_id" argument but not used anywhere else in this class.
     */
    private long memberId;
    private String connectionKey;
    private float totalAmount;
    /**
     * When true, the token goes to getStripeExtraPaymentSales; otherwise it goes to
     * getStripePaymentSales.
     */
    private boolean isExtra;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fragment lifecycle calls this after onCreateView and onViewCreated, so presenter and
        // sharedPrefs are still unset while the views are built. They are only used later, from
        // clicks and callbacks.
        initDagger();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments every field keeps its Java default: 0, 0f, null and false.
        if (args != null) {
            // These keys match the ones PaymentMethodFragment.openPayWithStripe writes.
            connectionKey = args.getString("connectionKey");
            totalAmount = args.getFloat("total_amount");
            requestId = args.getLong("request_id");
            memberId = args.getLong("member_id");
            isExtra = args.getBoolean("isExtra");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_with_stripe, container, false);
        // Binds mCardInputWidget and confirmStripeButton, which initStripeButton needs in
        // onViewCreated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStripeButton();
    }

    @Override
    public void initUI() {

    }

    private void initStripeButton() {
        // Float string concatenation always prints a decimal part, so 10f shows as "Pay $10.0" and
        // 12.5f as "Pay $12.5".
        confirmStripeButton.setText("Pay $" + totalAmount);
        confirmStripeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The Stripe widget returns null when the entered card details are incomplete or
                // invalid, and that case triggers the alert below.
                Card card = mCardInputWidget.getCard();
                if (card == null) {
                    AlertDialog.Builder adb = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
                    adb.setMessage("Please provide your Card Details")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setIcon(android.R.drawable.ic_dialog_alert).show();
                } else {
                    // Progress stays visible through the asynchronous token request. Only onError,
                    // goOnSeccessScreen or openMyItems hide it.
                    showProgress();
                    // If the fragment is detached by the time of the click, nothing happens and
                    // the progress shown above stays up.
                    if (getContext() != null) {
                        Stripe stripe = new Stripe(getContext(), "YOUR_STRIPE_PUBLISHABLE_KEY");
                        stripe.createToken(card, new TokenCallback() {
                            @Override
                            public void onSuccess(Token token) {
                                if (!isExtra) {
                                    presenter.getStripePaymentSales(token.getId(),
                                            totalAmount, "description");
                                } else {
                                    presenter.getStripeExtraPaymentSales(token.getId(), totalAmount, "description");
                                }
                            }

                            @Override
                            public void onError(Exception error) {
                                hideProgress();
                                // The callback can arrive after the fragment has detached, so the
                                // toast needs a live context.
                                if (getContext() != null) {
                                    Toast.makeText(getContext(), "error", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    public void startPaymentProcess() {
        // Reads the user id and login token from shared preferences, then passes them with the
        // request id and amount. The last argument is fixed at 2L here, where
        // PaymentMethodFragment passes 1L.
        presenter.startPayment(sharedPrefs.getUser().getId(), sharedPrefs.getUser().getLoginToken(), requestId, totalAmount, 2L);
    }

    public void acceptMover(String packageId) {
        goOnSeccessScreen(packageId);
    }

    public void startExtraPaymentProcess() {
        presenter.startExtraPayment(requestId);
    }

    public void goOnSeccessScreen(String packageId) {
        // Does nothing while the fragment is detached, so progress is hidden only when navigation
        // actually happens.
        if (getActivity() != null) {
            hideProgress();
            SeccessfulPaymentFragment fragment = new SeccessfulPaymentFragment();
            Bundle bundle = new Bundle();
            // The success screen receives the amount under "total_value", the request id under
            // "id" and the given package id under "confirmationCode".
            bundle.putFloat("total_value", totalAmount);
            bundle.putLong("id", requestId);
            bundle.putString("confirmationCode", packageId);
            fragment.setArguments(bundle);
            // The replace is not added to the back stack, so Back does not return to this payment
            // form.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mainContainer, fragment).commit();
        }
    }

    public void openMyItems() {
        if (getActivity() != null) {
            hideProgress();
            DetailedProductFragment fragment = DetailedProductFragment.newInstance(requestId);
            // Replaces the container with the detailed product screen for this request id, tagged
            // "SendItemOverseasFragment", without adding a back-stack entry.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mainContainer, fragment, "SendItemOverseasFragment")
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before the parent teardown so the presenter stops pending requests while the views
        // still exist.
        presenter.cancelRequests();
        super.onDestroyView();
    }

    private void initDagger() {
        // When there is no activity, injection is skipped and presenter and sharedPrefs stay null.
        if (getActivity() != null) {
            ApplicationComponent applicationComponent =
                    ((PelvezoApp) getActivity().getApplication()).getComponent();

            DaggerPresentersComponent.builder()
                    .applicationComponent(applicationComponent)
                    .build()
                    .inject(this);
            // Registers this fragment with the presenter only after injection has set the field.
            presenter.onFragmentReady(this);
        }
    }
}
