/*
 * Drives the profile tab by loading the stored user's profile, saving edits, uploading a profile
 * photo, updating payout details, and handling account deactivation and logout. Once the fragment
 * is ready, the repository and preferences fields are injected, and only then is the fragment
 * asked to load. Every server call follows the same pattern: read the stored user, derive a hash
 * from its id and login token, send the request, and report back through showProgress,
 * hideProgress or initWithData. Logout clears the stored user and restarts at the splash screen,
 * and deactivation calls it when the server answers status 1.
 */
package com.pelvezo.presenters.main;

import android.Manifest;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IProfileFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;
import com.pelvezo.views.fragments.main.tabs.ProfileFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProfileFragmentPresenter extends BaseFragmentPresenter<MainActivity, ProfileFragment> implements IProfileFragmentPresenterOpts {
    /**
     * Both injected fields stay null until onFragmentReady runs the injector, so no request method
     * here may be called before the fragment is ready.
     */
    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(ProfileFragment fragment) {
        super.onFragmentReady(fragment);

        // Injection comes before loadData so that both fields are already set when the fragment is
        // told to load.
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp) activity.getApplication()).getComponent()).build().inject(this);

        fragment.loadData();
    }

    @Override
    public void fetchProfile() {
        User circleUser = sharedPrefs.getUser();

        // The same id-and-token hash is sent along with the raw id and token; every
        // ProfileFragmentPresenter request builds it this way.
        String hash = Utils.getMD5Hash(String.valueOf(circleUser.getId()), circleUser.getLoginToken());
        // On error only the progress indicator is hidden, and the fragment keeps whatever it was
        // already showing.
        Disposable disposable = repository.getProfile(hash, String.valueOf(circleUser.getId()), circleUser.getLoginToken())
                .subscribe(serverResponse -> {
                    User user = serverResponse.getData();
                    // The activation flag goes through updateMobileActivated, while the two phone
                    // fields are set directly on the user object returned by getUser.
                    sharedPrefs.updateMobileActivated(user.getMobileActivated());

                    sharedPrefs.getUser().setPhone(user.getPhone());
                    sharedPrefs.getUser().setPhoneCode(user.getPhoneCode());

                    fragment.initWithData(user);
                }, throwable -> fragment.hideProgress());

        activeRequests.add(disposable);
    }

    @Override
    public void onDateOfBirthPressed(String birthDate, DatePickerDialogFragment.PickedDateListener listener) {
        // The third argument to the activity's date picker is always an empty string here.
        activity.showDatePickerDialog(birthDate,listener,"");
    }

    @Override
    public boolean checkForPermissions(MainActivity.PermissionCheckListener listener) {
        // Returns true only when the permission is already held; otherwise a request is started
        // and false is returned, so the caller must wait for the listener before reading storage.
        boolean granted = activity.checkForPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        if(!granted) {
            activity.requestForPermissions(listener, 911, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return granted;
    }

    public boolean checkForCameraPermissions(MainActivity.PermissionCheckListener listener) {
        // Same pattern as checkForPermissions, but for the camera and with a different request
        // code; this method is not part of the presenter interface.
        boolean granted = activity.checkForPermission(Manifest.permission.CAMERA);
        if(!granted) {
            activity.requestForPermissions(listener, 9111, Manifest.permission.CAMERA);
        }
        return granted;
    }


    @Override
    public void onModifyProfilePicture(File file) {
        fragment.showProgress();

        User user = sharedPrefs.getUser();

        // The capacity of 3 matches the three parts put below.
        Map<String, RequestBody> map = new HashMap<>(3);
        RequestBody requestId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(user.getId()));
        RequestBody loginToken = RequestBody.create(MediaType.parse("text/plain"), user.getLoginToken());
        RequestBody photo = RequestBody.create(MediaType.parse("image/*"), file);

        map.put("id", requestId);
        map.put("login_token", loginToken);
        // The key carries the file name inside it; if the map is sent as multipart parts named by
        // their keys, a file a.jpg yields a part header of name="imagefile"; filename="a.jpg".
        map.put("imagefile\"; filename=\"" + file.getName() + "\"", photo);

        String hash = Utils.getMD5Hash(String.valueOf(user.getId()), user.getLoginToken());
        // Success and failure both only hide progress; the response body is not read.
        Disposable disposable = repository.modifyProfileImage(hash, map).subscribe(new Consumer<ServerResponse>() {
            @Override
            public void accept(ServerResponse serverResponse) throws Exception {
                fragment.hideProgress();
            }
        }, throwable -> fragment.hideProgress());

        activeRequests.add(disposable);
    }

    @Override
    public void onSaveProfileData(Map<String, String> parameters, boolean withToast) {
        User user = sharedPrefs.getUser();

        // The caller's map is modified in place, and any id or login_token it already held is
        // overwritten with the stored user's values.
        parameters.put("id", String.valueOf(user.getId()));
        parameters.put("login_token", user.getLoginToken());

        String hash = Utils.getMD5Hash(String.valueOf(user.getId()), user.getLoginToken());
        // Only a success consumer is given; the toast depends on withToast. Progress is hidden
        // here but is not shown by this method.
        Disposable disposable = repository.modifyProfile(hash, parameters).subscribe(new Consumer<ServerResponse>() {
            @Override
            public void accept(ServerResponse response) throws Exception {
                if (withToast) {
                    Toast.makeText(activity, "Profile Saved", Toast.LENGTH_SHORT).show();
                }
                fragment.hideProgress();
            }
        });

        activeRequests.add(disposable);
    }

    @Override
    public void onVerifyMobileNumberAction() {
        // The change flag is cleared before the verification screen opens.
        fragment.isChanged = false;
        activity.startVerificationFragment();
    }

    @Override
    public void onDeactivateAccountAction() {
        User user = sharedPrefs.getUser();
        // The id-and-token hash is computed inline; only status 1 leads to logout, and any other
        // status does nothing.
        repository.deactivateAccount(Utils.getMD5Hash(String.valueOf(user.getId()), user.getLoginToken()),user.getId(),user.getLoginToken())
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse response) throws Exception {
                        switch (response.getStatus()) {
                            case 1: {
                                onLogout();
                            }
                        }
                    }
                });
    }

    @Override
    public void onLogout() {
        User user = sharedPrefs.getUser();

        // The server logout's result and errors are both ignored, and the local logout below
        // proceeds without waiting for it.
        repository.logout(Utils.getMD5Hash(String.valueOf(user.getId()), user.getLoginToken()), user.getId(), user.getLoginToken()).subscribe(response -> { }, throwable -> { });

        // Deletes the app's permissions on the current access token, and only after that request
        // completes logs the login manager out.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                LoginManager.getInstance().logOut();
            }
        }).executeAsync();

        // The stored user is cleared before the splash screen starts, so anything reading it
        // afterwards sees null.
        sharedPrefs.updateUser(null);
        activity.startSplashActivity(true);
    }

    /**
     * Shows progress, then sends the new payout id together with the user's id and token; the
     * success consumer only hides progress.
     */
    public void modifyPayPal(String paypalId) {
        fragment.showProgress();
        User user = sharedPrefs.getUser();
        Disposable disposable = repository.modifyPayPal(Utils.getMD5Hash(String.valueOf(user.getId()), user.getLoginToken()),user.getId(),paypalId,user.getLoginToken())
                .subscribe(new Consumer<ServerResponse<User>>() {
                    @Override
                    public void accept(ServerResponse<User> response) throws Exception {
                        fragment.hideProgress();
                    }
                });
        activeRequests.add(disposable);
    }
    /**
     * Same flow as modifyPayPal, but with a different payout id and repository call.
     */
    public void modifyStripe(String stripeId) {
        fragment.showProgress();
        User user = sharedPrefs.getUser();
        Disposable disposable = repository.modifyStripe(Utils.getMD5Hash(String.valueOf(user.getId()), user.getLoginToken()),user.getId(), stripeId,user.getLoginToken())
                .subscribe(response -> fragment.hideProgress());
        activeRequests.add(disposable);
    }

    public void modifyCard(String cardNumber, int cardCvv, String expDate) {
        fragment.showProgress();
        User user = sharedPrefs.getUser();
        // The argument order differs from this method's parameters: the token comes before the
        // card number, and the expiry date comes before the CVV.
        Disposable disposable = repository.modifyBank(Utils.getMD5Hash(String.valueOf(user.getId()), user.getLoginToken()),user.getId(), user.getLoginToken(), cardNumber, expDate, cardCvv)
                .subscribe(response -> fragment.hideProgress());
        activeRequests.add(disposable);
    }
}
