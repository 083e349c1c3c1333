/*
 * Shows the signed-in user's recent activity list and runs the offer flow that starts from it.
 * Once the fragment reports ready, Dagger fills the repository and preferences fields, and
 * fetchActivities passes each page of products from getActivities to the fragment. An offer first
 * checks the user's birth date, then calls requestToMove, whose status either opens a comment
 * dialog that ends in makeAnOffer, or opens a trip form whose save starts onMakeOfferAction again.
 * Each network subscription is added to activeRequests, and the navigation actions pass straight
 * through to MainActivity.
 */
package com.pelvezo.presenters.main;

import android.app.Dialog;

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
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.AddCommentDialog;
import com.pelvezo.views.fragments.main.DetailedProductFragment;
import com.pelvezo.views.fragments.main.RecentAction;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ActivityFragmentPresenter extends
        BaseFragmentPresenter<MainActivity, RecentAction>
        implements IActivityFragmentPresenterOpts {

    /**
     * Both injected fields are assigned only in initDagger, so they stay null until
     * onFragmentReady has run; every request method here reads them.
     */
    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(RecentAction fragment) {
        super.onFragmentReady(fragment);
        // Injection runs after the base setup and reads activity's application, so the repository
        // and preferences exist only from this point on.
        initDagger();
    }

    @Override
    public void fetchActivities(int page) {
        // A call made before injection returns quietly without sending a request, because
        // sharedPrefs is still null.
        if (sharedPrefs != null) {
            User user = sharedPrefs.getUser();
            // The request carries the getMD5Hash value of the user id string, then the raw id and
            // login token, and the page number unchanged.
            Disposable subscribe = repository
                    .getActivities(
                            Utils.getMD5Hash(String.valueOf(user.getId())),
                            user.getId(),
                            user.getLoginToken(),
                            page)
                    .subscribe(
                            new Consumer<ServerResponse<List<Product>>>() {
                                @Override
                                public void accept(
                                        ServerResponse<List<Product>> listServerResponse)
                                        throws Exception {
                                    List<Product> data = listServerResponse.getData();
                                    // Only status 1 with a non-null list reaches the fragment. For
                                    // example, status 0 carrying a list, or status 1 with null
                                    // data, changes nothing on screen.
                                    if (listServerResponse.getStatus() == 1 && data != null) {
                                        fragment.initWithData(data);
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A failed request leaves the list as it is.
                                }
                            }
                    );
            // The subscription is kept with the presenter's other pending requests in
            // activeRequests.
            activeRequests.add(subscribe);
        }
    }

    @Override
    public void onMakeOfferAction(DetailedProduct product) {
        User user = sharedPrefs.getUser();
        // An empty birth-date string counts as not entered: the user gets the birth-date dialog
        // and no request is sent until the offer is tried again.
        if (user.getDob().length() == 0) {
            activity.showEnterBirthDateDialog();
        } else {
            checkIfOfferConfirmed(product, user);
        }
    }

    /*
    used to check if offer valid
     */
    private void checkIfOfferConfirmed(final DetailedProduct product, User user) {
        // Unlike the other requests here, this one hashes the product id rather than the user id,
        // and it passes the user id as a string.
        Disposable subscribe = repository
                .requestToMove(
                        Utils.getMD5Hash(String.valueOf(product.getId())),
                        String.valueOf(user.getId()),
                        user.getLoginToken(),
                        product.getId()
                )
                .subscribe(
                        new Consumer<ServerResponse<MessageForComment>>() {
                            @Override
                            public void accept(ServerResponse<MessageForComment>
                                                       messageForCommentServerResponse) throws Exception {
                                /*
                                here we check status of response and if it is 1
                                then we need to show dialog window for comment,
                                otherwise we start adding a trip
                                 */
                                if (messageForCommentServerResponse.getStatus() == 2) {
                                    // Status 2, and every status other than 1, leads to trip
                                    // creation, so only status 1 opens the comment dialog.
                                    startATripCreation(product);
                                } else if (messageForCommentServerResponse.getStatus() == 1) {
                                    // For status 1 the response data is read without a null check,
                                    // and its chat message fills the dialog text.
                                    openDialog(product, messageForCommentServerResponse
                                            .getData().getChatMessage());
                                } else {
                                    startATripCreation(product);
                                }
                            }
                        }
                );
        activeRequests.add(subscribe);
    }

    /*
    opens a dialog for making an offer
     */
    private void openDialog(final DetailedProduct product, String messageText) {
        // The listener ignores the productId the dialog passes back. It uses the product's own id
        // and memberId, and passes the dialog so makeAnOffer can close it once the server answers.
        activity.showAddCommentDialog(
                messageText,
                product,
                new AddCommentDialog.SendCommentActionListener() {
                    @Override
                    public void onSendComment(long productId, String message,
                                              Dialog dialog, float price) {
                        makeAnOffer(product.getMemberId(), message, price,
                                product.getId(), dialog);
                    }
                }
        );
    }

    /*
    start adding trip airport
     */
    private void startATripCreation(final DetailedProduct product) {
        // The new trip is pre-filled only with the route, copied from the product's from and to
        // city and country. The user fills in everything else.
        Trip trip = new Trip();
        trip.setFromCity(product.getFromCity());
        trip.setFromCountry(product.getFromCountry());
        trip.setToCity(product.getToCity());
        trip.setToCountry(product.getToCountry());
        ((MainActivity)activity).startAddEditTripFragment(
                trip,
                new ChangeListener<Trip>() {
                    @Override
                    public void onDataChanged(Trip data) {
                        // Saving the trip starts the whole offer flow again, including the
                        // birth-date check and requestToMove. If requestToMove again answers with
                        // a status other than 1, the trip form opens once more.
                        onMakeOfferAction(product);
                    }
                }
        );
    }

    /*
    sending the offer to server
     */
    public void makeAnOffer(long productMemberId, String message,
                            float price, long productId, final Dialog dialog) {
        // The offer is sent for the current user. The recipient and the product come from the
        // caller, and the message and price come from the comment dialog.
        User user = sharedPrefs.getUser();
        Disposable subscribe = repository
                .makeAnOffer(
                        Utils.getMD5Hash(String.valueOf(user.getId())),
                        user.getId(),
                        user.getLoginToken(),
                        productMemberId,
                        message,
                        price,
                        productId
                )
                .subscribe(
                        new Consumer<ServerResponse<List<Offer>>>() {
                            @Override
                            public void accept(
                                    ServerResponse<List<Offer>> listServerResponse)
                                    throws Exception {
                                // The dialog closes for every response; "Offer Sent" is shown only
                                // for status 1. The returned offers are not used.
                                dialog.cancel();
                                List<Offer> data = listServerResponse.getData();
                                if (listServerResponse.getStatus() == 1) {
                                    ((MainActivity)activity).showAlert("Offer Sent");
                                } else {
                                    ((MainActivity)activity).showAlert("Offer Not Sent");
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed request also closes the dialog, so the dialog never
                                // stays open after an answer or an error.
                                dialog.cancel();
                                ((MainActivity)activity).showAlert("Offer Not Sent");
                            }
                        }
                );
        activeRequests.add(subscribe);
    }

    /*
    used to show fragment with detailed product
     */
    @Override
    public void onDetailedProductViewAction(Product product) {
        // The activity is told to start the detail view, and a DetailedProductFragment for the
        // same product id is also added over mainContainer. It is tagged and put on the back
        // stack, so Back removes it.
        activity.startDetailedRequestedItemFragment(product.getId());
        DetailedProductFragment fragment = DetailedProductFragment.
                newInstance(product.getId());
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.mainContainer, fragment, "DetailedProductFragment")
                .addToBackStack("DetailedProductFragment")
                .commit();
    }

    /*
    used to show fragment with specific user profile
     */
    @Override
    public void showMemberProfile(long memberId) {
        activity.startMemberProfileFragment(memberId);
    }

    /*
    used to open fragment for number verification
     */
    @Override
    public void onVerifyMobileNumberAction() {
        activity.startVerificationFragment();
    }

    private void initDagger() {
        // Each call builds a new network component on top of the application component from
        // PelvezoApp, then fills this presenter's repository and sharedPrefs fields.
        DaggerNetworkComponent
                .builder()
                .applicationComponent(((PelvezoApp) activity.getApplication())
                        .getComponent())
                .build()
                .inject(this);
    }

}
