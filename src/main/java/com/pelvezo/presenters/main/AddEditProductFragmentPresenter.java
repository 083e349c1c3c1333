/*
 * Drives the screen that creates or edits products: buy-for-me items, packages and duty-free
 * packages. It also handles delivery location, date picking, permission checks and a web store
 * page. The create and modify actions add member_id and login_token as text/plain parts to the
 * caller's multipart map and sign the request with a hash of the user id and login token. On
 * status 1 with a product, the screen then opens the make-money-traveling view, or goes back for
 * duty-free. Each request's success and error handlers both hide the progress indicator.
 */
package com.pelvezo.presenters.main;

import android.Manifest;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.Location;
import com.pelvezo.models.Product;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.Store;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IAddEditProductFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;
import com.pelvezo.views.fragments.main.AddEditProductFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddEditProductFragmentPresenter extends
        BaseFragmentPresenter<MainActivity, AddEditProductFragment>
        implements IAddEditProductFragmentPresenterOpts {

    /**
     * Dagger sets these fields in onFragmentReady, and every request method reads them without a
     * null check.
     */
    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(AddEditProductFragment fragment) {
        super.onFragmentReady(fragment);
        DaggerNetworkComponent
                .builder()
                .applicationComponent(((PelvezoApp) activity.getApplication())
                        .getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onChooseDeliveryLocation(
            int locationType, Location oldLocation,
            ChangeListener<Location> listener) {
        // The activity opens the location picker. The listener later receives the chosen location,
        // and the old location is passed along as the starting value.
        activity.startDeliveryLocationFragment(locationType, oldLocation,
                listener);
    }

    @Override
    public void onCreateItemAction(Map<String, RequestBody> fields, boolean isPackage) {
        User user = sharedPrefs.getUser();
        // Progress is shown before the request starts, and both the success and error handlers
        // hide it again.
        fragment.showProgress();
        // Each value is wrapped as a text/plain request part and replaces any part under the same
        // key in the caller's map.
        fields.put("member_id", RequestBody.create(MediaType.parse("text/plain"),
                String.valueOf(user.getId())));
        fields.put("login_token", RequestBody.create(MediaType.parse("text/plain"),
                user.getLoginToken()));
        // The isPackage flag picks the endpoint: false sends to addBuyForMe and true to
        // addPackage. Both branches send the same fields and handle the answer the same way.
        if(!isPackage){
            // This hash is taken over both the user id string and the login token, unlike the
            // live-now requests, which hash only the id.
            Disposable subscribe = repository.addBuyForMe(
                    Utils.getMD5Hash(String.valueOf(user.getId()),
                            user.getLoginToken()),
                    fields
            )
                    .subscribe(
                            new Consumer<ServerResponse<Product>>() {
                                @Override
                                public void accept(
                                        ServerResponse<Product> response)
                                        throws Exception {
                                    fragment.hideProgress();
                                    Product product = response.getData();
                                    // Only status 1 with a product moves on to the
                                    // make-money-traveling view. Any other answer just hides the
                                    // progress, with no message.
                                    if (response.getStatus() == 1 && product != null) {
                                        fragment.openMakeMoneyTraveling();
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable)
                                        throws Exception {
                                    fragment.hideProgress();
                                }
                            }
                    );
            activeRequests.add(subscribe);
        }else{
            Disposable subscribe = repository.addPackage(
                    Utils.getMD5Hash(String.valueOf(user.getId()),
                            user.getLoginToken()),
                    fields
            )
                    .subscribe(
                            new Consumer<ServerResponse<Product>>() {
                                @Override
                                public void accept(
                                        ServerResponse<Product> response)
                                        throws Exception {
                                    fragment.hideProgress();
                                    Product product = response.getData();
                                    if (response.getStatus() == 1 && product != null) {
                                        fragment.openMakeMoneyTraveling();
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable)
                                        throws Exception {
                                    fragment.hideProgress();
                                }
                            }
                    );
            activeRequests.add(subscribe);
        }
    }

    @Override
    public boolean checkForPermissions(MainActivity.PermissionCheckListener
                                               listener) {
        // Read and write storage are checked together. The method returns true only if access is
        // already granted. When it returns false, a request is started with the listener and
        // request code 911, and the caller learns the outcome through that listener.
        boolean hasPermission  = activity.checkForPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(!hasPermission){
            activity.requestForPermissions(
                    listener,
                    911,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        }
        return hasPermission;
    }

    @Override
    public void onChooseDateAction(String date, DatePickerDialogFragment.PickedDateListener listener, String dialogTag) {
        activity.showDatePickerDialog(date, listener, dialogTag);
    }

    /**
     * No progress indicator is shown here, but both handlers still hide it.
     */
    @Override
    public void onModifyPackageAction(Map<String, RequestBody> params) {
        User user = sharedPrefs.getUser();
        params.put("member_id", RequestBody.create(MediaType.parse("text/plain"),
                String.valueOf(user.getId())));
        params.put("login_token", RequestBody.create(MediaType.parse("text/plain"),
                user.getLoginToken()));
        Disposable subscribe = repository.modifyPackage(
                Utils.getMD5Hash(String.valueOf(user.getId()),
                        user.getLoginToken()),
                params
        )
                .subscribe(
                        new Consumer<ServerResponse<Product>>() {
                            @Override
                            public void accept(
                                    ServerResponse<Product> response)
                                    throws Exception {
                                fragment.hideProgress();
                                Product product = response.getData();
                                if (response.getStatus() == 1 && product != null) {
                                    fragment.openMakeMoneyTraveling();
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable)
                                    throws Exception {
                                fragment.hideProgress();
                            }
                        }
                );
        activeRequests.add(subscribe);
    }

    @Override
    public void onCreateDuttyFreeAction(Map<String, RequestBody> fields) {
        User user = sharedPrefs.getUser();
        fragment.showProgress();
        fields.put("member_id", RequestBody.create(MediaType.parse("text/plain"),
                String.valueOf(user.getId())));
        fields.put("login_token", RequestBody.create(MediaType.parse("text/plain"),
                user.getLoginToken()));
        if(fields.containsKey("buynow_type")){
            // Only a map containing "buynow_type" is sent. Without that key, no request is made.
            Disposable subscribe = repository.addDuttyFreePackage(
                    Utils.getMD5Hash(String.valueOf(user.getId()),
                            user.getLoginToken()),
                    fields
            )
                    .subscribe(
                            new Consumer<ServerResponse<Product>>() {
                                @Override
                                public void accept(
                                        ServerResponse<Product> response)
                                        throws Exception {
                                    fragment.hideProgress();
                                    Product product = response.getData();
                                    if (response.getStatus() == 1 && product != null) {
                                        // Success here goes back to the previous screen rather
                                        // than opening the make-money-traveling view.
                                        activity.onBackPressed();
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable)
                                        throws Exception {
                                    fragment.hideProgress();
                                }
                            }
                    );
            activeRequests.add(subscribe);
        }
    }

    @Override
    public void openWebStore(boolean uploadPackage) {
        // The store is built here with a fixed id, title and url, not loaded from the server. The
        // uploadPackage flag is passed to the web view unchanged.
        Store store = new Store();
        store.setId(333);
        store.setTitle("SHOP FROM DUTY FREE");
        store.setUrl("https://www.google.com");
        activity.startWebViewFragment(
                store,
                uploadPackage
        );
    }

    public boolean checkForCameraPermissions(MainActivity.PermissionCheckListener
                                                     listener) {
        // Camera access follows the same pattern as the storage check, but uses request code 9111
        // instead of 911, so the two permission results can be told apart.
        boolean hasPermission  = activity.checkForPermission(
                Manifest.permission.CAMERA);
        if(!hasPermission){
            activity.requestForPermissions(
                    listener,
                    9111,
                    Manifest.permission.CAMERA
            );
        }
        return hasPermission;
    }
}
