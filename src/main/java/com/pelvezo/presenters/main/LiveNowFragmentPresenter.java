/*
 * Drives the live-now trips screen. It loads trips into LiveNowFragment and opens the search,
 * contact, profile and trip add/edit screens on MainActivity. It also deletes trips and sends
 * messages through the repository. onFragmentReady must run before any other call, because it
 * fills repository and sharedPrefs. Actions that change a trip first check the stored user's date
 * of birth and show the birth-date dialog when it is empty. Each request's Disposable goes into
 * activeRequests.
 */
package com.pelvezo.presenters.main;

import android.app.Dialog;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ChatMessage;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.Trip;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.ILiveNowFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.BaseSearchDialog;
import com.pelvezo.views.dialogs.ContactWithDialog;
import com.pelvezo.views.fragments.main.tabs.home.LiveNowFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiveNowFragmentPresenter extends BaseFragmentPresenter<MainActivity, LiveNowFragment> implements ILiveNowFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(LiveNowFragment fragment) {
        super.onFragmentReady(fragment);
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp) activity.getApplication()).getComponent()).build().inject(this);
        // Progress stays visible until the first getLiveNowTrips reply or error hides it.
        fragment.showProgress();
    }


    @Override
    public void onGoLiveAction(ChangeListener<Trip> tripChangeListener) {
        // Assumes a stored user with a non-null getDob. An empty string sends the user to the
        // birth-date dialog, and passing null as the trip opens the add screen.
        if (sharedPrefs.getUser().getDob().length() == 0) {
            activity.showEnterBirthDateDialog();
        } else {
            ((MainActivity) activity).startAddEditLiveNowFragment(null, tripChangeListener);
        }
    }

    /**
     * Serves both the first load and search. dialog is the search dialog to close once results
     * arrive, and it is null for the first load.
     */
    @Override
    public void getLiveNowTrips(Map<String, String> params, final Dialog dialog) {
        Disposable disposable = repository.getLiveNow(Utils.getMD5Hash(), params).subscribe(new Consumer<ServerResponse<List<Trip>>>() {
            @Override
            public void accept(ServerResponse<List<Trip>> listServerResponse) throws Exception {
                // Progress is hidden before the reply is checked, and also in the error handler,
                // so the spinner shown in onFragmentReady is cleared by any reply or failure.
                fragment.hideProgress();
                List<Trip> newList = listServerResponse.getData();

                if (listServerResponse.getStatus() != 1 && newList == null) {
                    return;
                }

                // The search dialog is closed only after the early-return check passes.
                if (dialog != null) {
                    dialog.cancel();
                }

                fragment.initWithData(newList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                fragment.hideProgress();
            }
        });
        activeRequests.add(disposable);
    }

    @Override
    public void onSearchAction() {
        // The search dialog reports its chosen params back through this provider, which reruns
        // getLiveNowTrips with them and the dialog to close.
        activity.showBaseSearchDialog(new BaseSearchDialog.SearchResultProvider() {
            @Override
            public void onResultsReceived(Map<String, String> params, Dialog dialog) {
                getLiveNowTrips(params, dialog);
            }
        });
    }

    @Override
    public void onEditTripAction(Trip trip, ChangeListener<Trip> tripChangeListener) {
        if (sharedPrefs.getUser().getDob().length() == 0) {
            activity.showEnterBirthDateDialog();
        } else {
            ((MainActivity) activity).startAddEditLiveNowFragment(trip, tripChangeListener);
        }
    }

    @Override
    public void showMemberProfile(long memberID) {
        activity.startMemberProfileFragment(memberID);
    }

    @Override
    public void onDeleteLiveNowAction(Trip trip, ChangeListener<Trip> tripChangeListener) {
        if (sharedPrefs.getUser().getDob().length() == 0) {
            activity.showEnterBirthDateDialog();
        } else {
            User user = sharedPrefs.getUser();
            // The listener hears about the trip before the delete request is sent, so the list
            // updates without waiting. Neither the reply nor any error is reported back.
            tripChangeListener.onDataChanged(trip);
            // The delete request carries the trip owner's member id and the stored user's login
            // token.
            Disposable disposable = repository.deleteTrip(Utils.getMD5Hash(), trip.getMemberId(), user.getLoginToken(), trip.getId()).subscribe(new Consumer<ServerResponse>() {
                @Override
                public void accept(ServerResponse serverResponse) throws Exception {

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
            activeRequests.add(disposable);
        }
    }

    public void onContactClick(int itemPosition, Trip trip, ContactWithDialog.ContactActionListener callback) {
        activity.showContactWithDialog(trip, callback);
    }

    public void sendMessage(long messageText, String trip) {
        User user = sharedPrefs.getUser();

        // This hash is built from the user's id, unlike the plain hash used for listing trips.
        Disposable disposable = repository.sendMessage(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(), user.getLoginToken(), messageText, trip).subscribe(new Consumer<ServerResponse<List<ChatMessage>>>() {
            @Override
            public void accept(ServerResponse<List<ChatMessage>> listServerResponse) throws Exception {

            }
        });
        activeRequests.add(disposable);
    }
}
