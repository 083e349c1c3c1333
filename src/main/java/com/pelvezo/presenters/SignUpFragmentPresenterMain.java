/*
 * Drives the main-app sign-up screen by turning user actions into repository requests. Each
 * request's callback hides the fragment's progress and sends the result back to the fragment or to
 * MainActivity. Registration, the username check and the email check each hash their inputs with
 * Utils.getMD5Hash and pass that hash as the first repository argument. Each Disposable they
 * create is added to the inherited activeRequests collection. repository and sharedPrefs are
 * injected in onFragmentReady and stay null before it, so no request method can run earlier.
 */
package com.pelvezo.presenters;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.opts.ISignUpFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.SignUpFragmentMain;
import com.pelvezo.views.activities.MainActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

public class SignUpFragmentPresenterMain extends BaseFragmentPresenter<MainActivity,SignUpFragmentMain> implements ISignUpFragmentPresenterOpts {
    
    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;
    
    @Override
    public void onFragmentReady(SignUpFragmentMain signUpFragment) {
        super.onFragmentReady(signUpFragment);
        // Injection happens here rather than in a constructor, so the @Inject fields are null
        // until the fragment reports ready. The component is built from the application that is
        // reached through activity.
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build().inject(this);
    }
    
    @Override
    public void onNextPressed(HashMap<String,String> params) {
        // Next only delegates to register with the same map, so the map must already hold the
        // "username" and "email" keys that register hashes.
        register(params);
       
    }
    
    @Override
    public void showTermsAndCondition() {
        ((MainActivity) activity).startHtmlContentFragment(
                repository.getTermsConditions(Utils.getMD5Hash()));
    }
    
    @Override
    public void saveTmpEmail(String email) {
    
    }
    
    @Override
    public void register(HashMap<String,String> params) {
        Disposable d = repository.register(Utils.getMD5Hash(params.get("username"), params.get("email")),params)
                .subscribe(new Consumer<ServerResponse<User>>() {
                    @Override
                    public void accept(ServerResponse<User> userServerResponse) throws Exception {
                        fragment.hideProgress();
                        User user = userServerResponse.getData();
                        // Only status 1 with a non-null user counts as success. Any other reply
                        // leaves the screen as it is, apart from the hidden progress.
                        if (userServerResponse.getStatus() == 1 && user != null) {
                            // An unactivated email (flag 0) stores the user id as well as the user
                            // and then opens email verification. Any other flag only updates the
                            // stored user and goes back.
                            if (userServerResponse.getData().getEmailActivated() == 0) {
                                sharedPrefs.setUserId(user.getId());
                                sharedPrefs.updateUser(user);
                                activity.startEmailVerificationFragment();
                            } else {
                                sharedPrefs.updateUser(user);
                                activity.onBackPressed();
                            }
                        }
                    }
                });
        activeRequests.add(d);
    }
    
    public boolean checkUserName(String userName) {
        // holder written from the subscriber callback
        final boolean[] stat = new boolean[1];
        // stat is a one-element array because the anonymous Consumer can only write to effectively
        // final locals.
        Disposable d = repository.checkUsername(Utils.getMD5Hash(userName), userName)
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse serverResponse) throws Exception {
                        fragment.hideProgress();
                        // Status 0 maps to true and every other status to false, e.g. status 1
                        // gives false. The fragment receives that value through
                        // continueUserNameVerification.
                        if (serverResponse.getStatus() == 0) {
                            stat[0] = true;
                           
                        } else {
                            stat[0] = false;
                           
                        }
                        fragment.continueUserNameVerification(stat[0]);
                    }
                });
        activeRequests.add(d);
        // The return value is whatever stat[0] holds when subscribe returns, which is false unless
        // the callback has already run. The fragment callback is where the check result is
        // delivered.
        return stat[0];
    }
    
    public void checkEmail(String email) {
        Disposable d = repository.checkEmail(Utils.getMD5Hash(email), email)
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse serverResponse) throws Exception {
                        fragment.hideProgress();
                        // The mapping differs from checkUserName: every status other than 1 passes
                        // true. So status 2 gives true here, while checkUserName would give false
                        // for it.
                        if (serverResponse.getStatus() != 1) {
                            fragment.continueEmailVerification(true);
                        } else {
                            fragment.continueEmailVerification(false);
                        }
                    }
                });
        activeRequests.add(d);
    }
    
}
