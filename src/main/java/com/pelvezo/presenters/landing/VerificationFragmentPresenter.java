/*
 * Backs the phone verification step of sign-up. When the fragment is ready it injects the
 * repository and preferences and refreshes the stored country list. register submits the sign-up
 * fields, saves the returned user and then sends the phone number with that user's id and login
 * token. validatePhone later reads the user back from SharedPrefs to check the entered code, so it
 * relies on a user having been saved first. A confirmed code pops the back stack and opens
 * sign-in.
 */
package com.pelvezo.presenters.landing;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IVerificationFragmentPresenter;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.fragments.landing.VerificationFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

public class VerificationFragmentPresenter extends BaseFragmentPresenter<SplashActivity, VerificationFragment>
        implements IVerificationFragmentPresenter {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(VerificationFragment fragment) {
        super.onFragmentReady(fragment);
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build()
                .inject(this);

        // The reply is written to the stored countries as it arrives, with no status or error key
        // check.
        Disposable countriesRequest = repository.getCountries(Utils.getMD5Hash())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject disposable) throws Exception {
                        sharedPrefs.updateCountries(String.valueOf(disposable));
                    }
                });
        activeRequests.add(countriesRequest);
    }

    @Override
    public void register(HashMap<String, String> signUpFields) {
        // The hash uses the username and email entries; the whole map, including country_code and
        // phone, is sent as the registration fields.
        Disposable disposable = repository.register(Utils.getMD5Hash(signUpFields.get("username"), signUpFields.get("email")), signUpFields)
                .subscribe(new Consumer<ServerResponse<User>>() {
                    @Override
                    public void accept(ServerResponse<User> response) throws Exception {

                        User user = response.getData();
                        //save user
                        if (response.getStatus() == 1 && user != null) {
                            sharedPrefs.updateUser(user);
                            // The phone is saved only after the user exists, since saveMobile
                            // needs its id and login token.
                            savePhone(signUpFields.get("country_code"), signUpFields.get("phone"), user);
                        } else {
                            // A status other than 1 or no user ends the flow quietly with progress
                            // hidden; the error consumer below does the same for a failed request.
                            fragment.hideProgress();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fragment.hideProgress();
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void savePhone(String country_code, String phone, User user) {
        // The hash here covers only the user id, while the id, token, country code and phone are
        // all sent.
        Disposable disposable = repository.saveMobile(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(), user.getLoginToken(), country_code, phone)
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse serverResponse) throws Exception {
                        fragment.hideProgress();
                        // A refused number keeps this step, with the server's message.
                        if (serverResponse.getStatus() != 1) {
                            Toast.makeText(activity, serverResponse.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        fragment.nextStep();
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void validatePhone(String code) {
        User user = sharedPrefs.getUser();
        // Long.parseLong throws NumberFormatException for an empty or non-numeric code, before any
        // request is made.
        Disposable disposable = repository.validateMobile(Utils.getMD5Hash(String.valueOf(user.getId())),
                user.getId(), user.getLoginToken(), Long.parseLong(code))
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse serverResponse) throws Exception {
                        // A refused code returns without any message or navigation.
                        if (serverResponse.getStatus() != 1) {
                            return;
                        }
                        activity.popBackStack();

                        activity.startSignInFragment();
                    }
                });
        activeRequests.add(disposable);
    }
}
