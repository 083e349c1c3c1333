/*
 * Presenter for the screen that adds or edits a trip. When the fragment is ready it injects the
 * repository and preferences through a network Dagger component. On add or edit it stamps the
 * caller's form map with the stored user's id and login token and sends it to the server. Both
 * requests handle the reply the same way: hide progress, then either hand the returned trip to the
 * fragment and leave the screen, or toast the server message. Each subscription is added to the
 * base class's activeRequests, and date picking is delegated to the activity.
 */
package com.pelvezo.presenters.main;

import android.widget.Toast;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.Trip;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IAddEditTripFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;
import com.pelvezo.views.fragments.main.AddEditTripFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class AddEditTripFragmentPresenter extends BaseFragmentPresenter<MainActivity, AddEditTripFragment> implements IAddEditTripFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;


    @Override
    public void onFragmentReady(final AddEditTripFragment fragment) {
        super.onFragmentReady(fragment);
        // Injection happens here, so repository and sharedPrefs stay null until onFragmentReady
        // has run; both actions rely on that order.
        initDagger();
    }

    private void initDagger() {
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp)activity.getApplication()).getComponent()).build().inject(this);
    }

    @Override
    public void onAddAction(Map<String, String> fields) {
        final User user = sharedPrefs.getUser();

        // The caller's map is changed in place, and any member_id or login_token it already held
        // is overwritten.
        fields.put("member_id", String.valueOf(user.getId()));
        fields.put("login_token", user.getLoginToken());

        // The first argument is the MD5 hash of the user id as text, so user 42 sends the hash of
        // "42".
        Disposable disposable = repository.addTrip(Utils.getMD5Hash(String.valueOf(user.getId())), fields).subscribe(new Consumer<ServerResponse<Trip>>() {
            @Override
            public void accept(ServerResponse<Trip> response) throws Exception {
                fragment.hideProgress();
                Trip trip = response.getData();
                // Both a status of 1 and non-null data are required; status 1 with null data still
                // falls through to the toast.
                if(response.getStatus() == 1 && trip != null){
                    fragment.updateTrip(trip);
                    // The screen is left only after updateTrip has received the saved trip.
                    activity.onBackPressed();
                }else {
                    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A network error only hides progress and shows no message.
                fragment.hideProgress();
            }
        });
        activeRequests.add(disposable);
    }

    @Override
    public void onEditAction(Map<String, String> fields) {
        final User user = sharedPrefs.getUser();

        fields.put("member_id", String.valueOf(user.getId()));
        fields.put("login_token", user.getLoginToken());

        // Same flow as onAddAction, sent to the modifyTrip endpoint instead of addTrip.
        Disposable disposable = repository.modifyTrip(Utils.getMD5Hash(String.valueOf(user.getId())), fields).subscribe(new Consumer<ServerResponse<Trip>>() {
            @Override
            public void accept(ServerResponse<Trip> response) throws Exception {
                fragment.hideProgress();
                Trip trip = response.getData();
                if(response.getStatus() == 1 && trip != null){
                    fragment.updateTrip(trip);
                    activity.onBackPressed();
                }else {
                    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                fragment.hideProgress();
            }
        });
        activeRequests.add(disposable);
    }

    /**
     * Only delegates; the chosen date comes back through listener, not through this presenter.
     */
    @Override
    public void onChooseDateAction(String minDate, DatePickerDialogFragment.PickedDateListener listener, String title) {
        activity.showDatePickerDialog(minDate, listener, title);
    }
}
