/*
 * Presenter for the alerts tab. On ready it injects dependencies and shows progress. getAlertList
 * then loads alerts, hides progress, refreshes the unread counters through getNotificationsCount
 * and fills the fragment. Tapping an alert routes by its record type to a detail, duty-free or
 * make-money screen. Read and delete send server requests, and delete updates the list through the
 * caller's listener before the request goes out. Every subscription is added to activeRequests.
 */
package com.pelvezo.presenters.main;

import android.widget.Toast;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.Alert;
import com.pelvezo.models.NotificationsCountModel;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IAlertsFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.DetailedProductFragment;
import com.pelvezo.views.fragments.main.tabs.AlertsFragment;
import com.pelvezo.views.fragments.main.tabs.home.MakeMoneyTravelingFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class AlertsFragmentPresenter extends BaseFragmentPresenter<MainActivity, AlertsFragment> implements IAlertsFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;


    @Override
    public void onFragmentReady(AlertsFragment fragment) {
        super.onFragmentReady(fragment);
        initDagger();
        // The progress indicator is hidden when an alert-list reply or an error arrives in getAlertList.
        fragment.showProgress();
    }

    @Override
    public void getAlertList() {
        User user = sharedPrefs.getUser();
        // The user id is sent both hashed and plain, together with the login token and a fixed 1
        // as the last argument.
        Disposable disposable = repository.getAlerts(Utils.getMD5Hash(String.valueOf(user.getId())), String.valueOf(user.getId()), user.getLoginToken(), 1).subscribe(new Consumer<ServerResponse<List<Alert>>>() {
            @Override
            public void accept(ServerResponse<List<Alert>> response) throws Exception {
                fragment.hideProgress();
                // Counters are refreshed on every reply, whatever its status, so the badges update
                // after each load.
                getNotificationsCount();
                List<Alert> alerts = response.getData();
                // If the status is not 1 or the data is null, the list is left as it was and
                // nothing is shown.
                if(response.getStatus() == 1 && alerts != null){
                    fragment.initWithData(alerts);
                }
            }
        }, e -> {
            fragment.hideProgress();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        });
        activeRequests.add(disposable);
    }

    @Override
    public void showDetailedProduct(final Alert alert) {
        // Record type 6 does nothing. Type 9 opens the duty-free flow and then matches none of the
        // later checks. Types outside 1–3 and 5–9, such as 4, also do nothing.
        if(alert.getRecordType() == 6) {
            return;
        }else if(alert.getRecordType() == 9) {
            activity.startDetailedRequestedItemFragment(alert.getRecordId());
            activity.startBuyFromDutyFreeFragment();
        }
        // This is a second, separate if chain, so it is checked again after the type 9 branch.
        if(alert.getRecordType() == 7) {
            activity.startDetailedRequestedItemFragment(alert.getRecordId());
            MakeMoneyTravelingFragment makeMoneyTravelingFragment = new MakeMoneyTravelingFragment();
            // The container is replaced, not added to, under the reused "DetailedProductFragment"
            // tag. Types 7 and 8 differ only in the tab index they select (0 or 1).
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, makeMoneyTravelingFragment, "DetailedProductFragment").addToBackStack("DetailedProductFragment").commit();
            makeMoneyTravelingFragment.selectTab(0);
        } else if(alert.getRecordType() == 8) {
            activity.startDetailedRequestedItemFragment(alert.getRecordId());
            MakeMoneyTravelingFragment makeMoneyTravelingFragment = new MakeMoneyTravelingFragment();
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, makeMoneyTravelingFragment, "DetailedProductFragment").addToBackStack("DetailedProductFragment").commit();
            makeMoneyTravelingFragment.selectTab(1);
        }
        else if(alert.getRecordType() == 1 || alert.getRecordType() == 2 || alert.getRecordType() == 3 || alert.getRecordType() == 5) {
            activity.startDetailedRequestedItemFragment(alert.getRecordId());
            // This local fragment hides the presenter's fragment field within the branch.
            DetailedProductFragment fragment = DetailedProductFragment.newInstance(alert.getRecordId(), alert.getMemberId());
            activity.getSupportFragmentManager().beginTransaction().add(R.id.mainContainer, fragment, "DetailedProductFragment").addToBackStack("DetailedProductFragment").commit();
        }
    }

    @Override
    public void showMemberProfile(long id) {
        activity.startMemberProfileFragment(id);
    }

    @Override
    public void onReadAlertAction(final Alert alert) {
        final User user = sharedPrefs.getUser();
        // Marks the alert as read on the server; the reply body changes nothing in the UI.
        Disposable disposable = repository.setAlertAsRead(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(), user.getLoginToken(), alert.getId()).subscribe(new Consumer<ServerResponse>() {
            @Override
            public void accept(ServerResponse response) throws Exception {
                response.getData();
            }
        });
        activeRequests.add(disposable);

    }

    private void getNotificationsCount() {
        User user = sharedPrefs.getUser();
        // Unlike the other calls, the hash here takes no argument, while the plain user id and
        // token are still sent.
        Disposable disposable = repository.getNotificationsCount(Utils.getMD5Hash(), user.getId(), user.getLoginToken()).subscribe(new Consumer<ServerResponse<NotificationsCountModel>>() {
            @Override
            public void accept(ServerResponse<NotificationsCountModel> response) throws Exception {

                // The message and alert counts are read from the reply data and pushed to the
                // activity's unread badges.
                response.getMessage();
                ((MainActivity)activity).setUnreadMessages(response.getData().getMessageCount(), response.getData().getAlertCount());
            }
        }, e -> {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        });
        activeRequests.add(disposable);
    }

    @Override
    public void onDeleteAlertAction(Alert alert, ChangeListener<Alert> listener) {
        User user = sharedPrefs.getUser();
        // The listener runs before the request is sent, so the item leaves the list at once. A
        // failed delete only shows a toast and does not put it back.
        listener.onDataChanged(alert);
        Disposable disposable = repository.deleteAlert(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(), user.getLoginToken(), alert.getId()).subscribe(new Consumer<ServerResponse>() {
            @Override
            public void accept(ServerResponse response) throws Exception {
            }
        }, e -> {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        });
        activeRequests.add(disposable);
    }

    private void initDagger() {
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp)activity.getApplication()).getComponent()).build().inject(this);
    }
}
