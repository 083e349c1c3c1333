/*
 * Presenter for the trips list. After its fragment is ready it injects its repository and
 * stored-user dependencies through a Dagger network component and shows progress. It then serves
 * load, search, add, edit, delete and messaging actions. getTripsList sends the search map as
 * given, and on status 1 with non-null data closes the search dialog and fills the fragment.
 * Adding a trip needs a login token, a date of birth and an age check; editing and deleting need
 * only a date of birth. Each request's Disposable is kept in the inherited activeRequests, and
 * repository and sharedPrefs stay null until onFragmentReady has run.
 */
package com.pelvezo.presenters.main;

import android.app.Dialog;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ChatMessage;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.Trip;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.ITripsFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.BaseSearchDialog;
import com.pelvezo.views.dialogs.ContactWithDialog;
import com.pelvezo.views.fragments.main.AddEditTripFragment;
import com.pelvezo.views.fragments.main.tabs.home.TripsFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TripsFragmentPresenter
        extends BaseFragmentPresenter<MainActivity, TripsFragment>
        implements ITripsFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;

    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(TripsFragment fragment) {
        super.onFragmentReady(fragment);
        // Must follow super.onFragmentReady because it reaches the application component through
        // activity; the cast throws if the application is of another type.
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build()
                .inject(this);

        // Progress is hidden only inside getTripsList's consumers.
        fragment.showProgress();
    }


    @Override
    public void getTripsList(Map<String, String> searchOptions, final Dialog dialog) {
        // Unlike the shop-for-me list, no member id or login token is added, so the map reaches
        // the server exactly as the caller built it.
        Disposable disposable = repository.getTrips(Utils.getMD5Hash(), searchOptions)
                .subscribe(new Consumer<ServerResponse<List<Trip>>>() {
                    @Override
                    public void accept(ServerResponse<List<Trip>> objectServerResponse) throws Exception {
                        fragment.hideProgress();
                        List<Trip> tripsList = objectServerResponse.getData();
                        // Any other status or null data only hides progress, leaving the dialog
                        // open and the list unchanged.
                        if (objectServerResponse.getStatus() == 1 && tripsList != null) {
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            fragment.initWithData(tripsList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        fragment.hideProgress();
                    }
                });
        // The disposable is added and never removed here, so activeRequests grows by one per call.
        activeRequests.add(disposable);
    }

    @Override
    public void onAddTripAction(ChangeListener<Trip> addTripActionListener) {
        // Login is checked before the birth date, so a guest with an empty token goes to sign-up
        // even if dob is also empty; a null token would throw NullPointerException.
        if (sharedPrefs.getUser().getLoginToken().isEmpty()) {
            activity.startJoinPelvezo();
            return;
        }
        if (sharedPrefs.getUser().getDob().length() == 0) {//check if user has dob field filled
            activity.showEnterBirthDateDialog();
            return;
        }

        // The age check runs only when adding, not when editing. A dob that fails to parse counts
        // as under age and shows the alert.
        if (checkYearValidation(sharedPrefs.getUser().getDob())) {
            openAddEditTripFragment(null, addTripActionListener);
        } else {
            activity.showAlert();
        }

    }

    @Override
    public void onEditTripAction(Trip trip, ChangeListener<Trip> editTripActionListener) {
        if (sharedPrefs.getUser().getDob().length() == 0) {//check if user has dob field filled
            activity.showEnterBirthDateDialog();
            return;
        }

        openAddEditTripFragment(trip, editTripActionListener);
    }

    // true when the date of birth lies more than 18 years in the past
    private boolean checkYearValidation(String dob) {

        Calendar utilDate = Calendar.getInstance();
        // The threshold is now minus 18 years, in the default time zone, keeping the current time
        // of day.
        utilDate.add(Calendar.YEAR, -18);
        Calendar dobDate = Calendar.getInstance();
        // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of
        // failing. Only text whose start does not match yyyy-MM-dd raises ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            dobDate.setTime(sdf.parse(dob));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        // The parsed dob is midnight of its day while the threshold keeps the clock time. So
        // someone whose 18th birthday is today passes at 10:00, because midnight comes before
        // 10:00 on the same date, but fails at exactly midnight.
        return dobDate.before(utilDate);

    }

    private void openAddEditTripFragment(Trip trip, ChangeListener<Trip> changeListener) {
        // The add path passes null as trip and the edit path passes the chosen trip. The fragment
        // is added over mainContainer rather than replacing it, and it goes on the back stack so
        // Back returns to the list.
        AddEditTripFragment addEditTripFragment = AddEditTripFragment.newInstance(trip, changeListener);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.mainContainer, addEditTripFragment, "AddEditTripFragment")
                .addToBackStack("AddEditTripFragment")
                .commit();
    }

    public void onContactClick(int position, Trip trip, ContactWithDialog.ContactActionListener contactActionListener) {
        activity.showContactWithDialog(trip, contactActionListener);
    }

    @Override
    public void onSearchAction() {
        activity.showBaseSearchDialog(new BaseSearchDialog.SearchResultProvider() {
            @Override
            public void onResultsReceived(Map<String, String> searchOptions, Dialog dialog) {
                getTripsList(searchOptions, dialog);
            }
        });
    }

    @Override
    public void showMemberProfile(long memberId) {
        activity.startMemberProfileFragment(memberId);
    }

    @Override
    public void onDeleteTripAction(Trip trip, ChangeListener<Trip> deleteTripActionListener) {
        if (sharedPrefs.getUser().getDob().length() == 0) {//check if user has dob field filled
            activity.showEnterBirthDateDialog();
            return;
        }

        User user = sharedPrefs.getUser();
        // The listener is told before the request is sent, and the success consumer ignores the
        // response status. So the list changes whatever the server answers, and a failure is only
        // printed.
        deleteTripActionListener.onDataChanged(trip);
        // The trip's own member id is sent, paired with the current user's login token.
        Disposable disposable = repository.deleteTrip(Utils.getMD5Hash(), trip.getMemberId(),
                user.getLoginToken(), trip.getId())
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse objectServerResponse) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void showLoginScreen() {
        activity.startJoinPelvezo();
    }

    public void sendMessage(long toUserId, String message) {
        User user = sharedPrefs.getUser();
        // Here the hash is built from the user's id string, not the no-argument getMD5Hash the
        // other requests use. The reply is ignored and errors are only printed.
        Disposable disposable = repository.sendMessage(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(), user.getLoginToken(), toUserId, message)
                .subscribe(new Consumer<ServerResponse<List<ChatMessage>>>() {
                    @Override
                    public void accept(ServerResponse<List<ChatMessage>> chatMessages) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        activeRequests.add(disposable);
    }
}
