/*
 * Drives the add-extra-payment screen. Once the fragment is attached, it injects the repository
 * and preferences, can check for or ask for storage read access, and uploads a payment with an
 * image file as a multipart request. The upload takes the id and login token from the stored user
 * and shows progress on the fragment. On success it hides the progress and backs out of the screen
 * through the activity. Each request's Disposable goes into activeRequests so that cancelRequests
 * can stop it.
 */
package com.pelvezo.presenters;

import android.Manifest;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.User;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.AddExtraPaymentFragment;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddExtraPaymentPresenter extends BaseFragmentPresenter<MainActivity,AddExtraPaymentFragment> {
    @Inject
    RetrofitRepository repository;

    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(AddExtraPaymentFragment f) {
        super.onFragmentReady(f);
        // Must follow super.onFragmentReady, which sets activity; initDagger reads
        // activity.getApplication() to reach the application component.
        initDagger();
    }


    private void initDagger() {
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build().inject(this);
    }

    public boolean checkForPermissions(MainActivity.PermissionCheckListener listener) {
        // Returns the grant state as it is now; a false result only means access was asked for,
        // not that it was refused.
        boolean allowed = activity.checkForPermission(Manifest.permission.READ_EXTERNAL_STORAGE);

        if (!allowed)
            activity.requestForPermissions(listener, 911, Manifest.permission.READ_EXTERNAL_STORAGE);

        return allowed;
    }

    public void addExtraPayment(File file, long itemID, float amount, String notes) {

        fragment.showProgress();
        User user = sharedPrefs.getUser();
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody ownerId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(user.getId()));
        RequestBody loginToken = RequestBody.create(MediaType.parse("text/plain"), user.getLoginToken());
        RequestBody requestId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(itemID));
        // String.valueOf on the float gives "12.5" for 12.5f and "10.0" for 10f, and that exact
        // text is sent as amount.
        RequestBody amountt = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(amount));
        RequestBody message = RequestBody.create(MediaType.parse("text/plain"), notes);
        map.put("member_id", ownerId);
        map.put("login_token", loginToken);
        map.put("request_id", requestId);
        map.put("amount", amountt);
        map.put("message", message);

        RequestBody portion_file = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), portion_file);

        // The first argument is derived from the user id, not from the item id.
        Disposable d = repository.addExtraPayment(Utils.getMD5Hash(String.valueOf(user.getId())),map,body)
                .subscribe(serverResponse -> {
                    serverResponse.getData();
                    fragment.hideProgress();
                    activity.onBackPressed();

                }, throwable -> fragment.hideProgress());
        activeRequests.add(d);
    }


    @Override
    protected void onPause() {

    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onDestroy() {

    }
}
