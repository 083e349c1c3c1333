/*
 * Drives a two-step phone check on one layout. currentStep 0 shows the phone step and any other
 * value shows the code step, and the single button calls the subclass hook for the step that is
 * showing. Subclasses supply the country list and must call initSpinner themselves, since initUI
 * does not. nextStep moves to the next step and redraws.
 */
package com.pelvezo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.models.Country;
import com.pelvezo.views.adapters.CountryPhoneSpinnerAdapter;

import java.util.List;

/**
 * Phone verification in two steps: the country and number, which the server answers with an SMS
 * code, then the five code boxes. Subclasses say what each step's button does.
 */
public abstract class BaseVerificationFragment extends BaseFragment {

    @BindView(R.id.back)
    protected View back;
    @BindView(R.id.phoneStep)
    View phoneStep;
    @BindView(R.id.codeStep)
    View codeStep;
    @BindView(R.id.countryCodeSpinner)
    protected Spinner countryCodeSpinner;
    @BindView(R.id.mobileNumber)
    protected EditText mobileNumber;
    @BindView(R.id.codeOne)
    protected EditText codeOne;
    @BindView(R.id.codeTwo)
    protected EditText codeTwo;
    @BindView(R.id.codeThree)
    protected EditText codeThree;
    @BindView(R.id.codeFour)
    protected EditText codeFour;
    @BindView(R.id.codeFive)
    protected EditText codeFive;
    @BindView(R.id.verificationButton)
    protected Button verificationButton;
    @BindString(R.string.confirm)
    String confirm;
    @BindString(R.string.verify)
    String verify;

    /**
     * 0 is the phone step. nextStep only counts up, so any value above 0 means the code step.
     */
    protected int currentStep = 0;
    /**
     * Adapter data for the spinner, kept so that a selected position can be mapped back to its
     * Country.
     */
    protected List<Country> countries;
    /**
     * Country of the spinner's current selection; it stays null while the list is empty.
     */
    protected Country selectedCountry;

    protected abstract List<Country> getCountriesList();

    protected abstract void onConfirmButtonPressed();

    protected abstract void onVerificationButtonPressed();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verification, container, false);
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
        verificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action follows the visible step, so the second action runs only after the
                // step has been advanced through nextStep.
                if (currentStep == 0) {
                    onConfirmButtonPressed();
                } else {
                    onVerificationButtonPressed();
                }
            }
        });
        // Sets the visibilities and the button text for whatever step is current when the view is
        // built.
        changeView();
    }

    protected void initSpinner() {
        // getCountriesList is called again on every initSpinner call, and the result replaces the
        // list the selection listener reads.
        countries = getCountriesList();
        countryCodeSpinner.setAdapter(new CountryPhoneSpinnerAdapter(getContext(), R.layout.item_country_code, countries));
        countryCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCountry = countries.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The current selection is read directly, so selectedCountry is set without waiting for
        // the listener. With an empty list nothing is read and selectedCountry keeps its earlier
        // value.
        if (!countries.isEmpty()) {
            selectedCountry = countries.get(countryCodeSpinner.getSelectedItemPosition());
        }
    }

    public void nextStep() {
        // From step 0, one call shows the code step. Later calls still show it, because changeView
        // only tests for 0.
        currentStep++;
        changeView();
    }

    /**
     * Shows the views of the current step and names its button.
     */
    protected void changeView() {
        phoneStep.setVisibility(currentStep == 0 ? View.VISIBLE : View.GONE);
        codeStep.setVisibility(currentStep == 0 ? View.GONE : View.VISIBLE);
        verificationButton.setText(currentStep == 0 ? confirm : verify);
    }
}
