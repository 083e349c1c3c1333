/*
 * Drives the member's trips screen. Once the fragment is ready, it injects the repository and
 * preferences and shows a progress indicator. getTripsList then loads the current user's trips
 * into the fragment. Add and edit both go through openEditTrips, which stacks an
 * AddEditTripFragment over the main container. Delete tells the caller's listener before it sends
 * the request. Both network methods read the user from sharedPrefs and record their subscription
 * in the inherited activeRequests, so the injection in onFragmentReady has to run before any other
 * method.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.Trip;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IMyTripsFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.AddEditTripFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyTripsFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class MyTripsFragmentPresenter extends BaseFragmentPresenter<MainActivity, MyTripsFragment>
        implements IMyTripsFragmentPresenterOpts {

    /**
     * Stays null until onFragmentReady runs the injection, as does sharedPrefs.
     */
    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(MyTripsFragment fragment) {
        super.onFragmentReady(fragment);
        // Builds a new network component from the application's component on every call. It needs
        // activity to be set, because the application component is obtained through it.
        DaggerNetworkComponent
                .builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build()
                .inject(this);
        // The indicator stays visible until a getTripsList response or error hides it.
        fragment.showProgress();
    }

    @Override
    public void getTripsList() {

        // The user id is sent twice: once hashed through Utils.getMD5Hash and once as plain text,
        // together with the login token.
        final User user = sharedPrefs.getUser();
        Disposable disposable = repository.getMyTrips(
                Utils.getMD5Hash(String.valueOf(user.getId())),
                String.valueOf(user.getId()), user.getLoginToken(),
                "", "")
                .subscribe(new Consumer<ServerResponse<List<Trip>>>() {
                    @Override
                    public void accept(final ServerResponse<List<Trip>> response) throws Exception {

                        ((MyTripsFragment) fragment).hideProgress();

                        List<Trip> trips = response.getData();

                        // Only status 1 with non-null data fills the list; any other outcome is
                        // dropped without a message.
                        if (response.getStatus() == 1 && trips != null) {
                            ((MyTripsFragment) fragment).initWithData(trips);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        ((MyTripsFragment) fragment).hideProgress();
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void onAddTripAction(ChangeListener<Trip> changeListener) {
        // Passing null instead of a trip is the only difference between adding and editing when
        // openEditTrips builds the fragment.
        openEditTrips(null, changeListener);
    }

    @Override
    public void onEditTripAction(Trip trip, ChangeListener<Trip> changeListener) {
        openEditTrips(trip, changeListener);
    }

    @Override
    public void showMemberProfile(long memberId) {
        activity.startMemberProfileFragment(memberId);
    }

    void openEditTrips(Trip trip, ChangeListener<Trip> changeListener) {
        // Using add rather than replace keeps the trips fragment underneath in mainContainer, and
        // addToBackStack lets the back button pop the editor off again.
        AddEditTripFragment fragment = AddEditTripFragment.newInstance(trip, changeListener);

        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.mainContainer,
                        fragment, "AddEditTripFragment")
                .addToBackStack("AddEditTripFragment")
                .commit();

    }

    @Override
    public void onDeleteTripAction(Trip trip, ChangeListener<Trip> changeListener) {
        final User user = sharedPrefs.getUser();

        // The listener is told about the removal before the request is sent, so the screen updates
        // whatever the server answers; both consumers below do nothing.
        changeListener.onDataChanged(trip);

        // Unlike getTripsList, the hash is computed with no argument and the member id comes from
        // the trip rather than the current user.
        Disposable disposable = repository.deleteTrip(Utils.getMD5Hash(), trip.getMemberId(), user.getLoginToken(), trip.getId())
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(final ServerResponse response) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {

                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
