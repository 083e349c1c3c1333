/*
 * Presenter for the join screen: it runs Facebook sign-in, registers the resulting profile with
 * the server, and routes the skip, sign-in, sign-up and terms actions to the activity. In
 * startSignInWithFacebook, a login callback is registered first and then the login starts. A
 * successful login with email granted triggers a Graph "me" request. Its JSON is turned into a
 * Gson object and passed to registerFacebookUser. On status 1 with a user, that method stores the
 * user and restarts MainActivity. The repository and sharedPrefs fields stay null until
 * onFragmentReady has run initDagger, so registration and terms must come after it.
 */
package com.pelvezo.presenters;

import android.content.Intent;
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
import com.pelvezo.presenters.landing.JoinPelvezoFragmentPresenter;
import com.pelvezo.presenters.opts.IJoinPelvezoFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.JoinPelvezoFragmentMain;
import com.pelvezo.views.activities.MainActivity;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONObject;

public class JoinPelvezoMainPresenter extends BaseFragmentPresenter<MainActivity, JoinPelvezoFragmentMain>
        implements IJoinPelvezoFragmentPresenterOpts {

	@Override
	public void startSignInWithFacebook(CallbackManager callbackManager) {
		// LoginManager is a process-wide singleton; the result reaches this callback only when the
		// host forwards its activity result to the given CallbackManager.
		final LoginManager loginManager = LoginManager.getInstance();
		loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult loginResult) {
				// Progress is shown here, so every exit below must hide it: denied email, missing
				// Graph user, and both registration outcomes.
				fragment.showProgress();
				AccessToken accessToken = loginResult.getAccessToken();
				Set<String> recentlyDeniedPermissions = loginResult.getRecentlyDeniedPermissions();
				// Email is required because registration uses it as username, as email and as both
				// inputs of the hash; without it the user gets a toast and nothing is sent.
				if (recentlyDeniedPermissions.contains("email")) {
					fragment.hideProgress();
					Toast.makeText(activity, R.string.enableFacebookPermission, Toast.LENGTH_LONG).show();
					return;
				}

				GraphRequest request = GraphRequest.newMeRequest(
						accessToken,
						new GraphRequest.GraphJSONObjectCallback() {
							@Override
							public void onCompleted(
									JSONObject user,
									GraphResponse graphResponse) {
								// The Graph callback gives no user object when the request fails,
								// and then only the progress is cleared, with no message shown.
								if (user == null) {
									fragment.hideProgress();
									return;
								}
								JsonParser parser = new JsonParser();
								// The org.json object is re-parsed from its string form into a
								// Gson JsonObject, the type registerFacebookUser reads.
								JsonObject jsonObject = (JsonObject) parser.parse(user.toString());
								registerFacebookUser(jsonObject);
							}
						});
				Bundle parameters = new Bundle();
				// Only id, first_name, last_name and email from these fields are read later.
				parameters.putString("fields", "id, first_name, last_name, email, picture.type(large)");
				request.setParameters(parameters);
				request.executeAsync();
			}

			@Override
			public void onCancel() {
				Log.d(TAG, "onCancel: FB login");
			}

			@Override
			public void onError(FacebookException exception) {
				Log.d(TAG, "onError: FB login");
				Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
			}
		});
		// This call comes after registerCallback so the login result has a handler; it asks for
		// the email and public_profile read permissions.
		loginManager.logInWithReadPermissions(fragment, Arrays.asList("email", "public_profile"));
	}

	@Override
	public void onSkipAction() {
		// Finishing the current activity after starting a new MainActivity keeps the back button
		// from returning here.
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

	private static final String TAG = JoinPelvezoFragmentPresenter.class.getSimpleName();

	@Inject
	RetrofitRepository repository;
	@Inject
	SharedPrefs sharedPrefs;

	@Override
	public void onFragmentReady(JoinPelvezoFragmentMain fragment) {
		super.onFragmentReady(fragment);
		// initDagger reads activity, so it must run after super.onFragmentReady; until then
		// repository and sharedPrefs are null.
		initDagger();
	}

	@Override
	public void startSignIn() {
		activity.startSignInFragment();
	}

	private void registerFacebookUser(JsonObject user) {
		// id is read with no null check, while the three fields below fall back to an empty string
		// when absent, for example a profile without email sends "" as both username and email.
		String facebookId = user.get("id").getAsString();
		String firstName = "";
		String lastName = "";
		String email = "";
		if (user.get("first_name") != null) {
			firstName = user.get("first_name").getAsString();
		}
		if (user.get("last_name") != null) {
			lastName = user.get("last_name").getAsString();
		}
		if (user.get("email") != null) {
			email = user.get("email").getAsString();
		}
		Log.d(TAG, "onCompleted: facebookId = " + facebookId);
		Log.d(TAG, "onCompleted: firstName = " + firstName);
		Log.d(TAG, "onCompleted: lastName = " + lastName);
		Log.d(TAG, "onCompleted: userEmail = " + email);
		Map<String, String> params = new HashMap<>();
		params.put("facebook_id", facebookId);
		params.put("first_name", firstName);
		params.put("last_name", lastName);
		params.put("username", email);
		params.put("email", email);
		params.put("refi_from", "1");
		// The first argument is Utils.getMD5Hash(email, email). If the status is anything other
		// than 1, or there is no data, only the progress is hidden, with no navigation and no
		// message.
		repository.register(Utils.getMD5Hash(email, email), params)
				.subscribe(new Consumer<ServerResponse<User>>() {
					@Override
					public void accept(ServerResponse<User> response) throws Exception {
						fragment.hideProgress();
						User user = response.getData();
						if (response.getStatus() == 1 && user != null) {
							sharedPrefs.updateUser(user);
							Intent intent = new Intent(activity, MainActivity.class);
							activity.startActivity(intent);
							activity.finish();
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// A failed request clears the progress and shows the throwable's message
						// as a long toast.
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
	 * The result of repository.getTermsConditions is handed straight to the activity's HTML
	 * content fragment.
	 */
	@Override
	public void showTermsAndConditions() {
		((MainActivity) activity)
				.startHtmlContentFragment(repository.getTermsConditions(Utils.getMD5Hash()));
	}

	private void initDagger() {
		// Each call builds a new network component on top of the application component and injects
		// repository and sharedPrefs into this presenter.
		DaggerNetworkComponent.builder()
				.applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
				.build()
				.inject(this);
	}
}
