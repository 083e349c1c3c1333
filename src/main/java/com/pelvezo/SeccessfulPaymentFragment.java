/*
 * Shows the paid total and the confirmation code taken from the arguments, with a done button that
 * leaves the screen; the views are bound in onCreateView before onViewCreated calls initUI.
 */
package com.pelvezo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.views.fragments.BaseFragment;

import java.util.Locale;

/**
 * Shown once a payment went through: the amount paid and the delivery code, which the buyer gives
 * the traveller on delivery.
 */
public class SeccessfulPaymentFragment extends BaseFragment {

    @BindView(R.id.totalPaid)
    TextView totalPaid;
    @BindView(R.id.confirmationCode)
    TextView confirmationCode;
    @BindView(R.id.doneButton)
    Button doneButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_successful_payment, container, false);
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
        // Locale.US keeps a dot as the decimal mark whatever the device locale; 12.5 shows as
        // "$12.50", and a missing total_value reads as 0 and shows "$0.00".
        totalPaid.setText(String.format(Locale.US, "$%.2f", getArguments().getFloat("total_value")));
        confirmationCode.setText(getArguments().getString("confirmationCode"));
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done only pops back; nothing is sent or stored here.
                getActivity().onBackPressed();
            }
        });
    }
}
