/*
 * Runs mobile-number verification for MainVerificationFragment. On readiness it injects its
 * dependencies and caches the server's country list. savePhone then sends the country code and
 * number, and validatePhone checks the received code and marks the mobile as activated. Both calls
 * take the user id and login token from the user stored in sharedPrefs. The two getters prefill
 * the form from that same stored user.
 */
package com.pelvezo.presenters.main;

import com.google.gson.JsonObject;
import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IMainVerificationFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.MainVerificationFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MainVerificationFragmentPresenter extends BaseFragmentPresenter<MainActivity, MainVerificationFragment> implements IMainVerificationFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(MainVerificationFragment fragment) {
        super.onFragmentReady(fragment);
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp) activity.getApplication()).getComponent()).build().inject(this);

        // Runs on every onFragmentReady. The country list is stored as a JSON string, and this
        // request is added to activeRequests.
        Disposable countriesRequest = repository.getCountries(Utils.getMD5Hash()).subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject jsonObject) throws Exception {
                sharedPrefs.updateCountries(String.valueOf(jsonObject));
            }
        });
        activeRequests.add(countriesRequest);
    }

    @Override
    public void savePhone(String countryCode, String phone) {
        User user = sharedPrefs.getUser();
        sharedPrefs.getUser().setPhoneCode(countryCode);
        // The request hash is built from the user's id, as it is in validatePhone.
        Disposable disposable = repository.saveMobile(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(), user.getLoginToken(), countryCode, phone).subscribe(new Consumer<ServerResponse>() {
            @Override
            public void accept(ServerResponse serverResponse) throws Exception {
                // Status 0 shows the server's message and keeps the user on this step. Any other
                // status hides progress and moves the fragment to its next step.
                if (serverResponse.getStatus() == 0) {
                    String message = serverResponse.getMessage();
                    fragment.showToast(serverResponse.getMessage());
                    fragment.hideProgress();
                } else {
                    String string = serverResponse.getMessage();
                    fragment.hideProgress();
                    fragment.nextStep();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request only hides progress and shows no message.
                fragment.hideProgress();
            }
        });
        activeRequests.add(disposable);
    }

    @Override
    public void validatePhone(String code) {
        User user = sharedPrefs.getUser();
        // code must be a whole number within long range. Otherwise Long.parseLong throws
        // NumberFormatException before any request is sent.
        Disposable disposable = repository.validateMobile(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(), user.getLoginToken(), Long.parseLong(code)).subscribe(new Consumer<ServerResponse>() {
            @Override
            public void accept(ServerResponse serverResponse) throws Exception {
                String message = serverResponse.getMessage();
                // Only status 1 counts as success. It stores the activated flag as 1 in
                // sharedPrefs and leaves the screen by going back.
                if (serverResponse.getStatus() != 1) {
                    fragment.showToast(serverResponse.getMessage());
                } else {
                    sharedPrefs.updateMobileActivated(1);
                    activity.onBackPressed();
                }
            }
        });
        activeRequests.add(disposable);
    }

    @Override
    public String getPhoneNumber() {
        // A null sharedPrefs means injection has not run yet, and a stored phone of -1 means no
        // number is saved. Both give an empty string, while a stored 5551234 comes back as
        // "5551234".
        if (sharedPrefs != null && sharedPrefs.getUser().getPhone() != -1) {
            String phone = String.valueOf(sharedPrefs.getUser().getPhone());
            return phone;
        } else {
            return "";
        }
    }

    @Override
    public String getPhoneCode() {
        // Follows the same rule as getPhoneNumber, with a null code meaning no code is stored.
        if (sharedPrefs != null && sharedPrefs.getUser().getPhoneCode() != null) {
            String phone = sharedPrefs.getUser().getPhoneCode();
            return phone;
        } else {
            return "";
        }
    }
}
