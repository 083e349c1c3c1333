/*
 * Runs the join screen of the splash flow: plain navigation buttons go to SplashActivity, and
 * Facebook sign-in is handled end to end. The Facebook path registers a callback on LoginManager
 * and starts a login asking for email and public_profile. On success it fetches the profile with a
 * Graph me-request, converts the org.json reply into a Gson JsonObject and posts it to
 * repository.register. The reply updates the stored user and, depending on a Facebook flag in
 * SharedPrefs, opens the main activity or a sign-up-from-Facebook screen. sharedPrefs and
 * repository are injected in onFragmentReady and stay null before it.
 */
package com.pelvezo.presenters.landing;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IJoinPelvezoFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.fragments.landing.JoinPelvezoFragment;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONObject;

public class JoinPelvezoFragmentPresenter extends BaseFragmentPresenter<SplashActivity,JoinPelvezoFragment> implements IJoinPelvezoFragmentPresenterOpts {

    private static final String TAG = JoinPelvezoFragmentPresenter.class.getSimpleName();

    @Inject
    SharedPrefs sharedPrefs;
    @Inject
    RetrofitRepository repository;
    @Override
    public void onFragmentReady(JoinPelvezoFragment joinPelvezoFragment) {
        super.onFragmentReady(joinPelvezoFragment);
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build().inject(this);
    }

    @Override
    public void startSignIn() {
        activity.startSignInFragment();
    }

    @Override
    public void startSignInWithFacebook(CallbackManager callbackManager) {
        // The callback is registered before logInWithReadPermissions starts the login.
        // LoginManager reports the result only through the callbackManager the caller passes in,
        // so that manager must receive the fragment's activity result.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Progress shows as soon as login succeeds and is hidden on each later exit: a
                // denied email permission, a null profile, or the register reply or error.
                fragment.showProgress();
                AccessToken accessToken = loginResult.getAccessToken();
                Set<String> deniedPermissions = loginResult.getRecentlyDeniedPermissions();
                // A login where the user has just declined the email permission stops here with a
                // toast, because registration uses the email as both username and email.
                if (deniedPermissions.contains("email")) {
                    fragment.hideProgress();
                    Toast.makeText(activity, R.string.enableFacebookPermission,
                            Toast.LENGTH_LONG).show();
                } else {
                GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // A null object means the Graph request returned no profile, so the
                        // progress is hidden and nothing is registered.
                        if (object == null) {
                            fragment.hideProgress();
                            return;
                        }
                        JsonParser jsonParser = new JsonParser();
                        // Converting through toString lets the profile be read as a Gson
                        // JsonObject, whose get returns null for absent keys; registerFacebookUser
                        // relies on that.
                        JsonObject convertedObject = (JsonObject) jsonParser.parse(object.toString());
                        registerFacebookUser(convertedObject);
                    }
                });
                Bundle parameters = new Bundle();
                // Only these fields are requested. The picture field is fetched, but
                // registerFacebookUser does not read it.
                parameters.putString("fields", "id, first_name, last_name, email, picture.type(large)");
                request.setParameters(parameters);
                request.executeAsync();
                }
            }
            
            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel: FB login");
            }
            
            @Override
            public void onError(FacebookException e) {
                Log.d(TAG, "onError: FB login");
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList("email",
                "public_profile"));
    }
    
    private void registerFacebookUser(JsonObject object) {
        // The id is read without a null check, so it must be present in the Graph reply. The other
        // fields fall back to an empty string when absent, e.g. a profile without an email sends
        // "" as both username and email.
        String facebookId = object.get("id").getAsString();
        String firstName = object.get("first_name") != null ? object.get("first_name").getAsString() : "";
        String lastName = object.get("last_name") != null ? object.get("last_name").getAsString() : "";
        String userEmail = object.get("email") != null ? object.get("email").getAsString() : "";
        Log.d(TAG, "onCompleted: facebookId = " + facebookId);
        Log.d(TAG, "onCompleted: firstName = " + firstName);
        Log.d(TAG, "onCompleted: lastName = " + lastName);
        Log.d(TAG, "onCompleted: userEmail = " + userEmail);
        Map<String, String> params = new HashMap<>();
        params.put("facebook_id", facebookId);
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        // The email doubles as the username, and the hash is built from it twice, in the same
        // username-then-email order as the main sign-up register.
        params.put("username", userEmail);
        params.put("email", userEmail);
        params.put("refi_from", "1");
        repository.register(Utils.getMD5Hash(userEmail, userEmail),params)
                .subscribe(new Consumer<ServerResponse<User>>() {
                    @Override
                    public void accept(ServerResponse<User> userServerResponse) throws Exception {
                        fragment.hideProgress();
                        User user = userServerResponse.getData();
                        // Only status 1 with a non-null user continues; any other reply only hides
                        // the progress.
                        if (userServerResponse.getStatus() == 1 && user != null) {
                            sharedPrefs.updateUser(user);
                            // The flag decides the screen. When it is already set, the user goes
                            // to the main activity. Otherwise it is set now and the
                            // sign-up-from-Facebook screen opens, so a later successful
                            // registration goes straight to the main activity.
                            if (sharedPrefs.getFacebookLogined()) {
                                ((SplashActivity) activity).startMainActivity();
                            } else {
                                sharedPrefs.setFacebookLogined();
                                ((SplashActivity) activity).startSignUpFromFacebookFragment();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request or parsing failures hide the progress, log the throwable and
                        // show its message.
                        fragment.hideProgress();
                        Log.e(TAG, "register: facebook user", throwable);
                        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void startRegistration() {
        activity.startSignUpFragment();
    }
    
    /**
     * The repository call runs here, and its result is handed to the activity's HTML content
     * screen as it is.
     */
    @Override
    public void showTermsAndConditions() {
        ((SplashActivity) activity).startHtmlContentFragment(
                repository.getTermsConditions(Utils.getMD5Hash()));
    }
    
    @Override
    public void onSkipAction() {
        // Skipping goes straight to the main activity without touching sharedPrefs.
        activity.startMainActivity();
    }
}
