package com.pelvezo.presenters.main;

import android.Manifest;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.NotificationsCountModel;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BasePresenter;
import com.pelvezo.presenters.opts.IMainActivityPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.DeviceTokenUtil;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Sets up the main screen on start and handles logout and the unread-count badges.
 */
public class MainActivityPresenter extends BasePresenter<MainActivity> implements IMainActivityPresenterOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    private static final String TAG = "MainActivityPresenter";

    @Override
    public void onViewReady(MainActivity mainActivity) {
        super.onViewReady(mainActivity);
        setWindowSetting();
        // Must run before getNotificationsCount, openEmailVerification, initDevice and
        // checkUserLoginStatus, which all read the injected repository or sharedPrefs.
        initDagger();
        checkPermissions();
        getNotificationsCount();
        openEmailVerification();
        initDevice();
        checkUserLoginStatus();
    }

    public SharedPrefs getSharedPreferences() {
        return sharedPrefs;
    }

    private void setWindowSetting() {
        // setStatusBarColor exists only from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
        // for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.darkBlue));
        }
    }

    private void initDevice() {
        String token = DeviceTokenUtil.getDeviceToken();
        Log.d("DeviceToken", "MainActivity= " + token);

        Log.d(TAG, "onCreate: os version = " + Build.VERSION.RELEASE);

        // Registers this device with the server, using a hash of the device token.
        Disposable disposable = repository.addDevice(Utils.getMD5Hash(token), token, "android", "android " + Build.VERSION.RELEASE).subscribe(new Consumer<ServerResponse>() {
            @Override
            public void accept(ServerResponse serverResponse) throws Exception {
                Log.d("ASDASD", serverResponse.getMessage());
            }
        });
        activeRequests.add(disposable);
    }

    private void initDagger() {
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp) activity.getApplication()).getComponent()).build().inject(this);
    }

    private void checkPermissions() {
        activity.checkForPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void checkUserLoginStatus() {
        // An empty login token means no one is signed in, so the logout menu item is hidden.
        if (sharedPrefs.getUser().getLoginToken().isEmpty()) {
            activity.changeVisibleStatusLogoutItem(false);
        } else {
            activity.changeVisibleStatusLogoutItem(true);
        }
    }

    private void openEmailVerification() {
        User user = sharedPrefs.getUser();
        Log.i("CurrentUserInPrefs", user.toString());
        // The id and login token go into the hash and are also sent as plain parameters.
        Disposable disposable = repository.getProfile(Utils.getMD5Hash(String.valueOf(user.getId()), user.getLoginToken()), String.valueOf(user.getId()), user.getLoginToken()).subscribe(new Consumer<ServerResponse<User>>() {
            @Override
            public void accept(ServerResponse<User> response) throws Exception {

                User user = response.getData();
                // The stored email flag is updated only when the status is 1 and a user came back.
                // Otherwise the stored value is left as it was.
                if (response.getStatus() == 1) {
                    if (user != null) {
                        Log.i("UserFromServer", user.toString());
                        int emailStatus = user.getEmailActivated();
                        Log.i("MainActivityPresenter", "emailStatus == " + emailStatus);
                        sharedPrefs.updateEmailActivated(emailStatus);
                        if (emailStatus == 0) {
                            Log.i("MainActivityPresenter", "email not approved");
                        }
                    }
                }
            }
        });

        activeRequests.add(disposable);
    }

    private void getNotificationsCount() {
        User user = sharedPrefs.getUser();
        Disposable disposable = repository.getNotificationsCount(Utils.getMD5Hash(), user.getId(), user.getLoginToken()).subscribe(new Consumer<ServerResponse<NotificationsCountModel>>() {
            @Override
            public void accept(ServerResponse<NotificationsCountModel> countModelServerResponse) throws Exception {
                // Missing data leaves the badges as they are.
                if (countModelServerResponse.getData() != null) {
                    ((MainActivity) activity).setUnreadMessages(countModelServerResponse.getData().getMessageCount(), countModelServerResponse.getData().getAlertCount());
                    // A positive canRate opens the rating flow for the given mover and request.
                    if (countModelServerResponse.getData().getCanRate() > 0) {
                        ((MainActivity) activity).rateUser(countModelServerResponse.getData().getMoverId(), countModelServerResponse.getData().getRequestId());
                    }
                }
            }
        });
        activeRequests.add(disposable);
    }

    @Override
    protected void onResume() {
    }

    @Override
    protected void onPause() {
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    public void onLogout() {
        User user = sharedPrefs.getUser();
        // The server logout result is ignored and is not added to activeRequests.
        repository.logout(Utils.getMD5Hash(String.valueOf(user.getId()), user.getLoginToken()), user.getId(), user.getLoginToken()).subscribe();

        // The DELETE on /me/permissions/ removes the app's Facebook permissions. The SDK session
        // is logged out only once that call completes.
        GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/me/permissions/",
                null,
                HttpMethod.DELETE,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse graphResponse) {
                        LoginManager.getInstance().logOut();
                    }
                });
        request.executeAsync();

        // The local user is cleared and splash starts at once, without waiting for either request
        // above.
        sharedPrefs.updateUser(null);
        activity.startSplashActivity(true);
    }

    public User getUser() {
        return sharedPrefs.getUser();
    }
}
