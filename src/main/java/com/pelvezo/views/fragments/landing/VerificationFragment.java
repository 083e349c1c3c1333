/*
 * Finishes sign-up with a phone step: it takes the fields collected earlier, adds the phone number
 * and country code, sends them to presenter.register, then sends the code typed into five fields
 * to presenter.validatePhone. The views, currentStep, changeView and the country spinner come from
 * BaseVerificationFragment; this class supplies the country list from SharedPrefs and the actions
 * for the confirm, verify and back buttons. It must be created through newInstance, since initUI
 * reads the map from the arguments.
 */
package com.pelvezo.views.fragments.landing;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Country;
import com.pelvezo.presenters.landing.VerificationFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.fragments.BaseVerificationFragment;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class VerificationFragment extends BaseVerificationFragment {
    public static final String TAG = "VerificationFragment";

    private static final String SIGN_UP_FIELDS = "signUpFields";

    @Inject
    VerificationFragmentPresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;

    private HashMap<String, String> signUpFields;

    public VerificationFragment() {}

    public static VerificationFragment newInstance(HashMap<String, String> signUpFields) {
        VerificationFragment verificationFragment = new VerificationFragment();

        Bundle args = new Bundle();
        args.putSerializable(SIGN_UP_FIELDS, signUpFields);
        verificationFragment.setArguments(args);

        return verificationFragment;
    }

    @Override
    public void initUI() {
        super.initUI();

        // A missing "phone" entry shows as an empty field.
        signUpFields = (HashMap<String, String>) getArguments().getSerializable(SIGN_UP_FIELDS);
        mobileNumber.setText(signUpFields.get("phone") != null ? signUpFields.get("phone") : "");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page, the typed number and the selected country's code are written
                // into the map before leaving.
                if (currentStep == 0) {
                    signUpFields.put("phone_code", selectedCountry.getPhoneCode());
                    signUpFields.put("phone", mobileNumber.getText().toString());
                    getActivity().onBackPressed();
                } else {
                    currentStep--;
                    changeView();
                }
            }
        });
    }


    @Override
    protected List<Country> getCountriesList() {
        return sharedPrefs.getCountries();
    }

    @Override
    protected void onConfirmButtonPressed() {
        signUpFields.put("country_code", selectedCountry.getPhoneCode());
        signUpFields.put("phone", mobileNumber.getText().toString());
        // "regi_from" is always "1" for registrations sent from here.
        signUpFields.put("regi_from", "1");

        showProgress();
        presenter.register(signUpFields);
    }

    @Override
    protected void onVerificationButtonPressed() {
        // The five code fields are joined in order, so "1", "2", "3", "4", "5" gives "12345".
        presenter.validatePhone(codeOne.getText().toString() + codeTwo.getText()
                + codeThree.getText() + codeFour.getText() + codeFive.getText());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection runs before initSpinner, so sharedPrefs is set before getCountriesList can be
        // reached from here.
        ApplicationComponent component = ((PelvezoApp) getActivity().getApplication()).getComponent();
        DaggerPresentersComponent.builder()
                .applicationComponent(component)
                .build()
                .inject(this);
        presenter.onFragmentReady(this);
        initSpinner();
    }

    @Override
    public void showProgress() {
        Button verificationButton = this.verificationButton;
    }

    @Override
    public void hideProgress() {
        Button verificationButton = this.verificationButton;
    }

    @Override
    public void onDestroyView() {
        // Pending presenter requests are cancelled before the base class destroys the view.
        presenter.cancelRequests();
        super.onDestroyView();
    }
}
