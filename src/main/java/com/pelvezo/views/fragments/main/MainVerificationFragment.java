/*
 * Phone verification step built on BaseVerificationFragment: it supplies the country list from
 * SharedPrefs and routes the confirm and code-entry buttons to an injected presenter. Injection
 * happens in onActivityCreated, before the presenter is told the fragment is ready and the spinner
 * is set up. onResume then restores the saved country code and number from the presenter, and
 * onDestroyView cancels pending presenter requests.
 */
package com.pelvezo.views.fragments.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Country;
import com.pelvezo.presenters.main.MainVerificationFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.fragments.BaseVerificationFragment;

import java.util.List;

import javax.inject.Inject;

public class MainVerificationFragment extends BaseVerificationFragment {
    public static final String TAG = "MainVerificationFragment";

    @Inject SharedPrefs sharedPrefs;
    @Inject MainVerificationFragmentPresenter presenter;

    @Override
    protected List<Country> getCountriesList() {
        // Depends on the injected sharedPrefs, so it is only usable after onActivityCreated has
        // run the injection.
        return sharedPrefs.getCountries();
    }

    @Override
    protected void onConfirmButtonPressed() {
        showProgress();
        presenter.savePhone(selectedCountry.getPhoneCode(), mobileNumber.getText().toString());
    }

    @Override
    protected void onVerificationButtonPressed() {
        showProgress();
        // The five single-character fields are joined in order into one code string; entries 1, 2,
        // 3, 4 and 5 give "12345".
        presenter.validatePhone(codeOne.getText().toString() + codeTwo.getText() + codeThree.getText() + codeFour.getText() + codeFive.getText());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loop has no break, so if several countries share the presenter's phone code, the
        // last matching index ends up selected.
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getPhoneCode().equals(presenter.getPhoneCode())) {
                countryCodeSpinner.setSelection(i);
            }
        }
        mobileNumber.setText(presenter.getPhoneNumber());
    }

    @Override
    public void initUI() {
        super.initUI();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At step 0, back leaves the screen; at any later step it moves back one step and
                // redraws.
                if (currentStep == 0) {
                    getActivity().onBackPressed();
                } else {
                    currentStep--;
                    changeView();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ApplicationComponent applicationComponent = ((PelvezoApp)getActivity().getApplication()).getComponent();
        DaggerPresentersComponent.builder()
                .applicationComponent(applicationComponent)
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
        // Pending requests are cancelled before the base class tears down the view.
        presenter.cancelRequests();
        super.onDestroyView();
    }

    public void showToast(String message){

        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
        // Long toast, centered on screen with no offset.
        toast.setGravity(Gravity.CENTER,0, 0);

        toast.show();
    }

}
