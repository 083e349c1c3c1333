/*
 * Drives the duty-free requests screen. Once the fragment is ready it injects the repository and
 * preferences and shows progress, then answers user actions either with server calls through
 * RetrofitRepository or by asking MainActivity to open other screens. Each server call subscribes
 * with Consumers, and its Disposable goes into the base presenter's activeRequests. Making an
 * offer is a loop: a birth-date check, then requestToMove, whose status picks either the comment
 * dialog or trip creation, and saving a trip re-runs the offer action. The user stored in
 * SharedPrefs supplies the id and login token for all three server calls.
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
import com.pelvezo.presenters.opts.IDutyFreeRequestsFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.AddCommentDialog;
import com.pelvezo.views.dialogs.BaseSearchDialog;
import com.pelvezo.views.fragments.main.DetailedProductFragment;
import com.pelvezo.views.fragments.main.tabs.home.DutyFreeRequestsFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DutyFreeRequestsFragmentPresenter extends BaseFragmentPresenter<MainActivity, DutyFreeRequestsFragment> implements IDutyFreeRequestsFragmentPresenterOpts {

    /**
     * Package-visible so DutyFreeRequestsFragmentPresenter_MembersInjector can assign it during
     * initDagger.
     */
    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(DutyFreeRequestsFragment dutyFreeRequestsFragment) {
        super.onFragmentReady(dutyFreeRequestsFragment);
        initDagger();
    }

    /**
     * The first four characters of the stored birth date are parsed as a year. "1995-03-10" gives
     * 1995 and opens the product form. "2003-01-01" gives a year over 2000 and shows the
     * birth-date dialog. A null date or one shorter than four characters also shows the dialog. If
     * the first four characters are not digits, Integer.parseInt throws NumberFormatException.
     */
    @Override
    public void onAddYourItem() {
        if (sharedPrefs.getUser().getDob() != null && sharedPrefs.getUser().getDob().length() >= 4) {

            int year = Integer.parseInt(sharedPrefs.getUser().getDob().substring(0, 4));
            if (year > 2000) {
                activity.showEnterBirthDateDialog();
            }else{
                activity.startAddEditProductFragment(null, null, null, false, true);

            }
        }else {
            activity.showEnterBirthDateDialog();
        }
    }

    /**
     * Search results and the search dialog go to getDutyFreeProductList. That method closes the
     * dialog only when the list comes back with status 1 and data.
     */
    @Override
    public void onSearchPressed() {
        activity.showSearchDialog(new BaseSearchDialog.SearchResultProvider() {
            @Override
            public void onResultsReceived(Map<String, String> results, Dialog dialog) {
                getDutyFreeProductList(results, dialog);
            }
        });
    }

    /**
     * Only a null or empty birth date stops the offer here. There is no year check like the one in
     * onAddYourItem.
     */
    @Override
    public void onMakeOfferAction(final DetailedProduct product) {
        User user = sharedPrefs.getUser();
        if(user.getDob() == null || user.getDob().length() == 0){
            ((MainActivity)activity).showEnterBirthDateDialog();
        }else {
            checkIfOfferConfirmed(product, user);
        }
    }

    /**
     * The hash is taken over the product id, and the user id is sent as a string. Status 1 opens
     * the comment dialog with the server's chat message from the response data. Status 2 and every
     * other status go to trip creation.
     */
    private void checkIfOfferConfirmed(final DetailedProduct product, User user) {
        Disposable disposable = repository.requestToMove(Utils.getMD5Hash(String.valueOf(product.getId())),
                String.valueOf(user.getId()), user.getLoginToken(), product.getId())
                .subscribe(new Consumer<ServerResponse<MessageForComment>>() {
                    @Override
                    public void accept(ServerResponse<MessageForComment> response) throws Exception {
                        String message = response.getMessage();
                        if (response.getStatus() == 2) {
                            startATripCreation(product);
                        } else if (response.getStatus() == 1) {
                            openDialog(product, response.getData().getChatMessage());
                        } else {
                            startATripCreation(product);

                        }

                    }
                });
        activeRequests.add(disposable);
    }

    /**
     * The dialog's dayId is not used. The offer goes to the product's member id with the comment
     * and price the user entered.
     */
    private void openDialog(final DetailedProduct product, String chatMessage) {
        activity.showAddCommentDialog(chatMessage, product, new AddCommentDialog.SendCommentActionListener() {
            @Override
            public void onSendComment(long dayId, String comment, Dialog dialog, float price) {
                makeAnOffer(product.getMemberId(), comment, price, product.getId(), dialog);
            }
        });
    }

    /**
     * The new trip is prefilled with the product's origin and destination city and country. When
     * the trip form reports a saved trip, onMakeOfferAction runs again, which repeats the
     * birth-date check and the requestToMove call.
     */
    private void startATripCreation(final DetailedProduct product) {
        Trip trip = new Trip();
        trip.setFromCity(product.getFromCity());
        trip.setFromCountry(product.getFromCountry());
        trip.setToCity(product.getToCity());
        trip.setToCountry(product.getToCountry());
        ((MainActivity)activity).startAddEditTripFragment(trip, new ChangeListener<Trip>() {
            @Override
            public void onDataChanged(Trip trip) {
                onMakeOfferAction(product);
            }
        });
    }

    /**
     * userId is the recipient, the product's member id. The sender is the user in SharedPrefs, and
     * the hash covers the sender's id.
     */
    private void makeAnOffer(long userId, String comment, float price, long productId, final Dialog dialog) {
        final User user = sharedPrefs.getUser();

        Disposable disposable = repository.makeAnOffer(Utils.getMD5Hash(String.valueOf(user.getId())),
                user.getId(), user.getLoginToken(), userId, comment, price,
                productId).subscribe(new Consumer<ServerResponse<List<Offer>>>() {

            @Override
            public void accept(ServerResponse<List<Offer>> listServerResponse) throws Exception {
                // The dialog is cancelled and "Offer Sent" is shown only for status 1; otherwise
                // the server's message is shown.
                if (listServerResponse.getStatus() != 1) {
                    ((MainActivity)activity).showAlert(listServerResponse.getMessage());
                    return;
                }
                dialog.cancel();
                List<Offer> offers = listServerResponse.getData();
                ((MainActivity)activity).showAlert("Offer Sent");

            }
        });

        activeRequests.add(disposable);
    }

    /**
     * member_id and login_token are written into the caller's map, so the map passed in is
     * changed. Progress is hidden on any response or error. The list is replaced only for status 1
     * with non-null data; otherwise the dialog stays open and the old list stays. dialog may be
     * null, in which case nothing is closed.
     */
    @Override
    public void getDutyFreeProductList(Map<String, String> queries, final Dialog dialog) {
        User user = sharedPrefs.getUser();
        queries.put("member_id", String.valueOf(user.getId()));
        queries.put("login_token", user.getLoginToken());
        Disposable disposable = repository.getDutyFreePackages(Utils.getMD5Hash(), queries)
                .subscribe(new Consumer<ServerResponse<List<Product>>>() {
                    @Override
                    public void accept(ServerResponse<List<Product>> productListServerResponse) throws Exception {
                        fragment.hideProgress();
                        List<Product> products = productListServerResponse.getData();
                        if (productListServerResponse.getStatus() == 1 && products != null) {
                            if (dialog != null) {
                                dialog.cancel();
                            }

                            fragment.initWithData(products);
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
     * The replace puts a DetailedProductFragment for the item into mainContainer and adds it to
     * the back stack under the class's simple name, so Back returns to this list.
     */
    @Override
    public void onDetailedProductViewAction(Product item) {
        activity.startDetailedRequestedItemFragment(item.getId());
        DetailedProductFragment detailedProductFragment = DetailedProductFragment.newInstance(item.getId());
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.mainContainer, detailedProductFragment, DetailedProductFragment.class.getSimpleName())
                .addToBackStack(DetailedProductFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void showMemberProfile(long id) {
        activity.startMemberProfileFragment(id);
    }

    @Override
    public void onVerifyMobileNumberAction() {
        activity.startVerificationFragment();
    }

    /**
     * Needs the activity's application, so it runs after super.onFragmentReady. repository and
     * sharedPrefs are null until this completes. The progress shown here is hidden by the list
     * response or its error.
     */
    private void initDagger() {
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp)activity.getApplication()).getComponent())
                .build()
                .inject(this);
        fragment.showProgress();
    }

    /**
     * Opens the duty-free product form with no product. Unlike onAddYourItem, it does not check
     * the birth date first.
     */
    public void startAddEditProductFragment(){
        activity.startAddEditDutyFreeProductFragment(null, null, null);
    }

}
