/*
 * Runs the sign-up screen: once the fragment is ready it builds a network component on the
 * application's component and injects the repository and preferences, so no request method may run
 * before onFragmentReady. Pressing next first registers the device with addDevice and then, from
 * that reply's callback, submits the sign-up fields with register. A successful register stores
 * the user and opens either email verification or the main screen. The username and email checks
 * hand their outcome back to the fragment through its continue callbacks. Every subscription goes
 * into activeRequests from the base presenter.
 */
package com.pelvezo.presenters.landing;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.ISignUpFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.DeviceTokenUtil;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.fragments.landing.SignUpFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

public class SignUpFragmentPresenter extends BaseFragmentPresenter<SplashActivity, SignUpFragment> implements ISignUpFragmentPresenterOpts {
    /**
     * Set by the inject call in onFragmentReady, like sharedPrefs below; null before that.
     */
    @Inject
    RetrofitRepository repository;
    @Inject SharedPrefs sharedPrefs;


    @Override
    public void onFragmentReady(SignUpFragment fragment) {
        // Base setup runs first; the injection after it reads the application from activity.
        super.onFragmentReady(fragment);
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onNextPressed(HashMap<String, String> signUpFields) {
        // User registration is chained behind device registration rather than started here.
        initDevice(signUpFields);
    }

    @Override
    public void showTermsAndCondition() {
        activity.startHtmlContentFragment(repository.getTermsConditions(Utils.getMD5Hash()));
    }

    /*
    * Registers this device on the server, then registers the user*/
    public void initDevice(final HashMap<String, String> signUpFields) {

        // The same token is sent both raw and as the input to the hash argument.
        final String deviceToken = DeviceTokenUtil.getDeviceToken();

        Log.d("DeviceToken", "MainActivity= " + deviceToken);
        // Sent as the last addDevice argument with an "android " prefix, e.g. release 10 gives
        // "android 10".
        final String os_version = Build.VERSION.RELEASE;
        Log.d("MainActivityPresenter", "onCreate: os version = " + os_version);

        // register is called from the success callback for any reply; the reply's status is not
        // checked, and only its message is logged.
        Disposable disposable = repository.addDevice(Utils.getMD5Hash(deviceToken), deviceToken, "android", "android " + os_version)
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse response) throws Exception {
                        Log.d("ASDASD", response.getMessage());
                        register(signUpFields);
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void register(HashMap<String, String> signUpField) {
        // The request hash is built from the username and email entries of the same map that is
        // sent as the form.
        Disposable disposable = repository.register(Utils.getMD5Hash(signUpField.get("username"), signUpField.get("email")), signUpField)
                .subscribe(new Consumer<ServerResponse<User>>() {
                    @Override
                    public void accept(ServerResponse<User> response) throws Exception {
                        // Progress is hidden on every reply before any branch, so each outcome
                        // leaves the progress indicator off.
                        fragment.hideProgress();

                        User user = response.getData();
                        //save user & if user's emailActivated == 0 -> show email verification activity
                        if (response.getStatus() == 1 && user != null) {
                            // An unactivated account (emailActivated 0) also stores the user id on
                            // its own before the user; an activated one only updates the user and
                            // goes to the main screen.
                            if (response.getData().getEmailActivated() == 0) {
                                sharedPrefs.setUserId(user.getId());
                                sharedPrefs.updateUser(user);
                                activity.startEmailVerificationActivity();
                            } else {
                                sharedPrefs.updateUser(user);
                                activity.startMainActivity();
                            }
                            //show server message
                        } else {
                            // Covers both a status other than 1 and a status of 1 with null data;
                            // no navigation happens here.
                            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void saveTmpEmail(String tmpEmail) {
        sharedPrefs.saveTmpEmail(tmpEmail);
    }

    @SuppressLint("CheckResult")
    public boolean checkUserName(String username) {
        // A one-element array lets the anonymous callback write the flag, since captured locals
        // must be effectively final.
        final boolean[] isAccepted = new boolean[1];
        Disposable disposable = repository.checkUsername(Utils.getMD5Hash(username), username)
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse serverResponse) throws Exception {
                        fragment.hideProgress();
                        // Status 0 means the name is accepted; any other status, e.g. 1, passes
                        // false to the fragment.
                        if (serverResponse.getStatus() == 0) {
                            isAccepted[0] = true;
                        } else {
                            isAccepted[0] = false;
                        }
                        fragment.continueUserNameVerification(isAccepted[0]);
                    }
                });
        activeRequests.add(disposable);
        return isAccepted[0];
    }

    @SuppressLint("CheckResult")
    public void checkEmail(String email) {
        Disposable disposable = repository.checkEmail(Utils.getMD5Hash(email), email)
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse serverResponse) throws Exception {
                        fragment.hideProgress();
                        // The test is the reverse of the username check: any status except 1, e.g.
                        // 0, continues with true, while 1 passes false.
                        if (serverResponse.getStatus() != 1) {
                            fragment.continueEmailVerification(true);
                        } else {
                            fragment.continueEmailVerification(false);
                        }
                    }
                });
        activeRequests.add(disposable);
    }
}
