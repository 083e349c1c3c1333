/*
 * Adds or edits a "live now" trip for the signed-in user. After onFragmentReady has run the Dagger
 * injection, onEditAction and onAddAction put member_id and login_token into the caller's
 * parameter map, send it with the hash of the user id, and on success leave the screen through
 * onBackPressed. Date picking is passed to the activity with the caller's listener and dialog tag.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.Trip;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IAddEditLiveNowFragmentOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;
import com.pelvezo.views.fragments.main.AddEditLiveNowFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddEditLiveNowFragmentPresenter extends
        BaseFragmentPresenter<MainActivity, AddEditLiveNowFragment>
        implements IAddEditLiveNowFragmentOpts {

    /**
     * Both fields are null until onFragmentReady has run, and the edit and add actions use them
     * straight away.
     */
    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(AddEditLiveNowFragment fragment) {
        super.onFragmentReady(fragment);
        DaggerNetworkComponent
                .builder()
                .applicationComponent(((PelvezoApp) activity.getApplication())
                        .getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onChooseDateAction(String date, DatePickerDialogFragment.PickedDateListener listener, String dialogTag) {
        activity.showDatePickerDialog(date, listener, dialogTag);
    }

    @Override
    public void onEditAction(Map<String, String> params) {
        User user = sharedPrefs.getUser();
        // The caller's map is changed in place, so it must be mutable, and any member_id or
        // login_token it already holds is replaced.
        params.put("member_id", String.valueOf(user.getId()));
        params.put("login_token", user.getLoginToken());
        Disposable subscribe = repository.modifyLiveNow(
                Utils.getMD5Hash(String.valueOf(user.getId())),
                params
        )
                .subscribe(
                        new Consumer<ServerResponse<Trip>>() {
                            @Override
                            public void accept(
                                    ServerResponse<Trip> response) {
                                // Progress is hidden before the status is checked, so every server
                                // answer clears it.
                                fragment.hideProgress();
                                Trip trip = response.getData();
                                // Only status 1 with a trip updates the fragment and then goes
                                // back. Any other answer leaves the screen as it is, with no
                                // message.
                                if (response.getStatus() == 1 && trip != null) {
                                    fragment.updateTrip(trip);
                                    activity.onBackPressed();
                                }
                            }
                        }
                );
        activeRequests.add(subscribe);
    }

    @Override
    public void onAddAction(Map<String, String> params) {
        User user = sharedPrefs.getUser();
        params.put("member_id", String.valueOf(user.getId()));
        params.put("login_token", user.getLoginToken());
        Disposable subscribe = repository.addLiveNow(
                Utils.getMD5Hash(String.valueOf(user.getId())),
                params
        )
                .subscribe(
                        new Consumer<ServerResponse<List<Trip>>>() {
                            @Override
                            public void accept(
                                    ServerResponse<List<Trip>> listServerResponse)
                                    throws Exception {
                                // Progress is hidden first here too, whatever the outcome.
                                fragment.hideProgress();
                                //status is 0 but we should go back
                                if(listServerResponse.getStatus() == 1 ||
                                        listServerResponse.getMessage().contains("ARRAY")
                                        || listServerResponse.getMessage().contains("OBJECT")){
                                    // A message containing "ARRAY" or "OBJECT" counts as success
                                    // even when the status is not 1. For example, status 0 with
                                    // such a message still goes back, while any other failure
                                    // shows the server's message as an alert.
                                    activity.onBackPressed();
                                }else{
                                    activity.showAlert(listServerResponse.getMessage());
                                }
                            }
                        }
                );
        activeRequests.add(subscribe);
    }
}
