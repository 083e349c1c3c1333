/*
 * Backs the product detail screen and its offer flow. After onFragmentReady injects dependencies,
 * getDetailedProduct loads one package signed with an MD5 of its id. Making or updating an offer
 * first needs a non-empty date of birth. requestToMove then chooses the path: status 1 opens a
 * comment dialog whose send action posts the offer, and any other status starts trip creation
 * prefilled with the product's route. When that trip is saved, onMakeOfferAction runs again. The
 * remaining actions forward straight to MainActivity navigation.
 */
package com.pelvezo.presenters.main;

import android.app.Dialog;

import com.pelvezo.PelvezoApp;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.MessageForComment;
import com.pelvezo.models.Offer;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.Trip;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IDetailedProductFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.AddCommentDialog;
import com.pelvezo.views.fragments.main.DetailedProductFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class DetailedProductFragmentPresenter extends BaseFragmentPresenter<MainActivity, DetailedProductFragment> implements IDetailedProductFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(DetailedProductFragment fragment) {
        super.onFragmentReady(fragment);
        initDagger();
    }

    @Override
    public void getDetailedProduct(long packageId) {
        User user = sharedPrefs.getUser();
        // The hash input here is the package id string, not the user id used by makeAnOffer.
        Disposable disposable = repository.getDetailedPackage(Utils.getMD5Hash(String.valueOf(packageId)), user.getId(),
                user.getLoginToken(), packageId)
                .subscribe(new Consumer<ServerResponse<DetailedProduct>>() {
                    @Override public void accept(ServerResponse<DetailedProduct> detailedProductServerResponse) throws Exception {
                        DetailedProduct product = detailedProductServerResponse.getData();
                        // A status other than 1 or missing data leaves the fragment showing
                        // nothing new.
                        if(detailedProductServerResponse.getStatus() != 1 || product == null)
                            return;
                        fragment.initWithData(product);
                    }
                }, Throwable::printStackTrace);
        activeRequests.add(disposable);
    }

    @Override
    public void showPreview(BetterImageView view, String urlToImage) {
        activity.showPhotoPreview(view, urlToImage);
    }

    @Override
    public void onMakeOfferAction(final DetailedProduct detailedProduct) {
        final User user = sharedPrefs.getUser();
        // This reads as "the date of birth is empty". getDob must not return null, or length()
        // throws.
        if (!(user.getDob().length() != 0)) {
            activity.showEnterBirthDateDialog();
        } else {
            checkIfOfferConfirmed(detailedProduct, user);
        }

    }

    /**
     * Asks the server whether this user may offer on the product. The response status decides
     * between the comment dialog and trip creation.
     */
    private void checkIfOfferConfirmed(final DetailedProduct detailedProduct, User user) {
        Disposable disposable = repository.requestToMove(Utils.getMD5Hash(String.valueOf(detailedProduct.getId())),
                String.valueOf(user.getId()), user.getLoginToken(), detailedProduct.getId())
                .subscribe(new Consumer<ServerResponse<MessageForComment>>() {
                    @Override
                    public void accept(ServerResponse<MessageForComment> messageForCommentServerResponse)
                            throws Exception {
                        // Status 2 and any unlisted status take the same trip-creation path. Only
                        // status 1 leads to the dialog.
                        if (messageForCommentServerResponse.getStatus() == 2) {
                            startATripCreation(detailedProduct);
                        } else if (messageForCommentServerResponse.getStatus() == 1) {
                            // For status 1 the response data must not be null, or getChatMessage
                            // throws.
                            openDialog(detailedProduct, messageForCommentServerResponse.getData().getChatMessage());
                        } else {
                            startATripCreation(detailedProduct);
                        }
                    }
                });
        activeRequests.add(disposable);
    }

    private void openDialog(final DetailedProduct detailedProduct, String chatMessage) {
        activity.showAddCommentDialog(chatMessage, detailedProduct, new AddCommentDialog.SendCommentActionListener() {
            @Override
            public void onSendComment(long memberId, String comment, Dialog dialog, float price) {
                // The listener's memberId argument is not used; the product's own memberId and id
                // are sent instead.
                makeAnOffer(detailedProduct.getMemberId(), comment, price, detailedProduct.getId(), dialog);
            }
        });
    }

    private void startATripCreation(final DetailedProduct detailedProduct) {
        // Only the four route fields are copied from the product. The rest of the Trip keeps its
        // defaults.
        Trip trip = new Trip();
        trip.setFromCity(detailedProduct.getFromCity());
        trip.setFromCountry(detailedProduct.getFromCountry());
        trip.setToCity(detailedProduct.getToCity());
        trip.setToCountry(detailedProduct.getToCountry());
        ((MainActivity)activity).startAddEditTripFragment(trip, new ChangeListener<Trip>() {
            @Override public void onDataChanged(Trip trip) {
                // Saving a trip restarts the whole flow from the birth-date check, so
                // requestToMove is asked again. For example, a status-2 reply leads to a trip,
                // then a new check, which may now return 1.
                onMakeOfferAction(detailedProduct);
            }
        });
    }

    private void makeAnOffer(long memberId, String comment, float price, long packageId, final Dialog dialog) {
        User user = sharedPrefs.getUser();
        // The hash input is the user id string. The price is sent as the float from the dialog.
        Disposable disposable = repository.makeAnOffer(Utils.getMD5Hash(String.valueOf(user.getId())),
                user.getId(), user.getLoginToken(),
                memberId, comment, price, packageId)
                .subscribe(new Consumer<ServerResponse<List<Offer>>>() {
                    @Override public void accept(ServerResponse<List<Offer>> offersServerResponse) throws Exception {
                        // The dialog closes and "Offer Sent" is shown only for status 1; otherwise
                        // the server's message is shown.
                        if (offersServerResponse.getStatus() != 1) {
                            ((MainActivity)activity).showAlert(offersServerResponse.getMessage());
                            return;
                        }
                        dialog.cancel();
                        offersServerResponse.getData();
                        ((MainActivity)activity).showAlert(("Offer Sent"));
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void onUpdateAction(DetailedProduct detailedProduct) {
        User user = sharedPrefs.getUser();
        // Same birth-date gate as onMakeOfferAction, which keeps editing a product behind a
        // filled-in date of birth.
        if (!(user.getDob().length() != 0)) {
            activity.showEnterBirthDateDialog();
        } else {
            // The product goes in as the second argument, and the remaining arguments are null and
            // false.
            activity.startAddEditProductFragment(null, detailedProduct,null,false, false);
        }
    }

    @Override
    public void showMemberProfile(long memberId) {
        activity.startMemberProfileFragment(memberId);
    }

    @Override
    public void onVerifyMobileNumberAction() {
        activity.startVerificationFragment();
    }

    @Override
    public void onAcceptOfferAction(Offer offer) {
        activity.startPaymentMethodFragment(offer);
    }

    /**
     * An overload that takes the product itself instead of an Offer. Both versions open the
     * payment method screen.
     */
    public void onAcceptOfferAction(DetailedProduct detailedProduct) {
        activity.startPaymentMethodFragment(detailedProduct);
    }

    /**
     * Builds a new network component on every call and injects both repository and sharedPrefs.
     * This must run before any request method.
     */
    private void initDagger() {
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp)activity.getApplication()).getComponent())
                .build().inject(this);
    }


}
