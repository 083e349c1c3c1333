/*
 * Runs the screen that lists items requested for delivery overseas, lets the user search it, open
 * an item, add an item, and make an offer. When the fragment is ready, the fields are injected and
 * progress is shown; progress is then hidden when the list response arrives. Making an offer
 * follows a chain: a birth-date check, then a server query whose status decides between opening a
 * comment dialog that sends the offer and opening trip creation. Saving that trip re-enters the
 * chain, so it repeats until the server answers status 1. The search dialog feeds its filters back
 * into the same list request.
 */
package com.pelvezo.presenters.main;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.MessageForComment;
import com.pelvezo.models.Offer;
import com.pelvezo.models.Product;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.Trip;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.ISendItemOverseasFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.AddCommentDialog;
import com.pelvezo.views.dialogs.BaseSearchDialog;
import com.pelvezo.views.fragments.main.DetailedProductFromMyDeals;
import com.pelvezo.views.fragments.main.tabs.home.SendItemOverseasFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SendItemOverseasFragmentPresenter extends BaseFragmentPresenter<MainActivity, SendItemOverseasFragment> implements ISendItemOverseasFragmentPresenterOpts {
    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;


    @Override
    public void onFragmentReady(SendItemOverseasFragment fragment) {
        super.onFragmentReady(fragment);
        // initDagger also shows progress, which the list response later hides.
        initDagger();
    }

    @Override
    public void getBuyForMeItemsList(Map<String,String> params, Dialog dialog) {
        User user = sharedPrefs.getUser();
        // The caller's filter map is modified in place with the member id and token, overwriting
        // those keys if present.
        params.put("member_id",String.valueOf(user.getId()));
        params.put("login_token",user.getLoginToken());

        // This hash takes no arguments, so it is the same for every user and every filter.
        Disposable disposable = repository.getPackages(Utils.getMD5Hash(), params)
                .subscribe(new Consumer<ServerResponse<List<Product>>>() {
                    @Override
                    public void accept(ServerResponse<List<Product>> response) throws Exception {
                        // Progress is hidden for any status, but the list is shown only for status
                        // 1 with non-null data; only then is the search dialog cancelled, so an
                        // empty or failed search leaves it open.
                        fragment.hideProgress();
                        List<Product> packages=response.getData();
                        switch (response.getStatus()) {
                            case 1: {
                                if (packages != null) {
                                    if(dialog!=null){
                                        dialog.cancel();
                                    }
                                    fragment.initWithData(packages);
                                }
                                break;
                            }
                        }
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void onSearchPressed() {
        // Search results re-enter getBuyForMeItemsList with the search dialog, which that method
        // cancels once a list arrives.
        activity.showSearchDialog(new BaseSearchDialog.SearchResultProvider() {
            @Override
            public void onResultsReceived(Map<String, String> params, Dialog dialog) {
                getBuyForMeItemsList(params,dialog);
            }
        });
    }

    @Override
    public void onAddYourItem() {
        activity.startAddEditProductFragment(null,null,null,true,false);
    }

    @Override
    public void onDetailedProductViewAction(Product product) {
        // Two screens are opened: the activity's detailed requested-item screen, then a
        // DetailedProductFromMyDeals that replaces the main container and joins the back stack
        // under one tag.
        activity.startDetailedRequestedItemFragment(product.getId());
        DetailedProductFromMyDeals fragment = DetailedProductFromMyDeals.newInstance(product.getId());
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.mainContainer, fragment, "DetailedProductFragment")
                .addToBackStack("DetailedProductFragment")
                .commit();
    }

    @Override
    public void onMakeOfferAction(final DetailedProduct product) {
        User user = sharedPrefs.getUser();
        // An empty birth date diverts to the birth-date dialog, and no offer request is sent until
        // a date exists.
        if (user.getDob().length() == 0) {
            activity.showEnterBirthDateDialog();
        } else {
            checkIfOfferConfirmed(product, user);
        }
    }

    private void checkIfOfferConfirmed(final DetailedProduct product, User user) {
        // The hash here comes from the product id, not from the user id.
        Disposable disposable = repository.requestToMove(Utils.getMD5Hash(String.valueOf(product.getId())),String.valueOf(user.getId()),user.getLoginToken(),product.getId())
                .subscribe(
                        new Consumer<ServerResponse<MessageForComment>>() {
                            @Override
                            public void accept(ServerResponse<MessageForComment> response) throws Exception {

                                // Status 1 opens the comment dialog with the server's chat
                                // message; status 2 and every other status go to trip creation.
                                if(response.getStatus()==2){
                                    startATripCreation(product);
                                }else if(response.getStatus()==1) {
                                    openDialog(product, response.getData().getChatMessage());
                                }else {
                                    startATripCreation(product);
                                }
                            }
                        });

        activeRequests.add(disposable);
    }

    private void openDialog(DetailedProduct product, String message) {

        activity.showAddCommentDialog(message,product, new AddCommentDialog.SendCommentActionListener() {
            @Override
            public void onSendComment(long id, String comment, android.app.Dialog dialog, float quantity) {
                // The id passed to the listener is ignored; the recipient and request id come from
                // the product.
                makeAnOffer(product.getMemberId(),comment,quantity,product.getId(),dialog);
            }
        });
    }

    private void startATripCreation(final DetailedProduct product){
        // The new trip is prefilled only with the product's origin and destination city and
        // country.
        Trip trip = new Trip();
        trip.setFromCity(product.getFromCity());
        trip.setFromCountry(product.getFromCountry());
        trip.setToCity(product.getToCity());
        trip.setToCountry(product.getToCountry());
        ((MainActivity) activity).startAddEditTripFragment(trip, new ChangeListener<Trip>() {
            @Override
            public void onDataChanged(Trip data) {
                // Saving the trip reruns the whole offer check, including the birth-date test and
                // the server query.
                onMakeOfferAction(product);
            }
        });

    }

    private void makeAnOffer(long friendId, String comment, float quantity, long requestId,final Dialog dialog) {

        User user = sharedPrefs.getUser();
        // The hash comes from the user id only; the quantity and comment are taken from the
        // comment dialog.
        Disposable disposable = repository.makeAnOffer(Utils.getMD5Hash(String.valueOf(user.getId())),user.getId(),user.getLoginToken(),friendId,comment,quantity,requestId)
                .subscribe(new Consumer<ServerResponse<List<Offer>>>() {
                               @Override
                               public void accept(ServerResponse<List<Offer>> response) throws Exception {
                                   // The comment dialog is cancelled only for status 1, before
                                   // the alert is shown; otherwise the server's message is shown.
                                   if (response.getStatus() != 1) {
                                       ((MainActivity) activity).showAlert(response.getMessage());
                                       // On any status other than 1 the comment dialog stays open,
                                       // so the user can edit the comment and retry.
                                       return;
                                   }
                                   // The dialog is cancelled before the confirmation alert is
                                   // shown; the returned offers are not used.
                                   dialog.cancel();
                                   response.getData();
                                   ((MainActivity) activity).showAlert("Offer Sent");
                               }
                           }
                );

        activeRequests.add(disposable);
    }

    @Override
    public void showMemberProfile(long memberId) {
        activity.startMemberProfileFragment(memberId);
    }

    @Override
    public void openLinkInBrowser(String link) {
        // The link is parsed as given and opened with the system's view action.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        activity.startActivity(browserIntent);
    }

    @Override
    public void onVerifyMobileNumberAction() {
        activity.startVerificationFragment();
    }

    private void initDagger() {
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp) activity.getApplication()).getComponent()).build().inject(this);
        // Progress shown here stays visible until a list response arrives.
        fragment.showProgress();
    }
}
