/*
 * Presenter for the list of all product requests. It loads the list with the search fields, adding
 * the stored user's id and token. It also runs the make-offer flow: first a birth-date check, then
 * a requestToMove call whose status decides between opening the comment dialog and first creating
 * a trip for the product's route. Once that trip is saved, the flow starts again. The other
 * actions delegate navigation to the activity, and subscriptions go to activeRequests.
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
import com.pelvezo.presenters.opts.IAllProductsFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.AddCommentDialog;
import com.pelvezo.views.dialogs.BaseSearchDialog;
import com.pelvezo.views.fragments.main.AllProductsFragment;
import com.pelvezo.views.fragments.main.DetailedProductFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AllProductsFragmentPresenter extends BaseFragmentPresenter<MainActivity, AllProductsFragment> implements IAllProductsFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(AllProductsFragment fragment) {
        super.onFragmentReady(fragment);
        initDagger();
        // Progress stays visible until the first getRequestList reply hides it.
        fragment.showProgress();
    }

    @Override
    public void getRequestList(Map<String, String> fields, final Dialog searchDialog) {
        User user = sharedPrefs.getUser();
        // The caller's map is changed in place before it is sent.
        fields.put("member_id", String.valueOf(user.getId()));
        fields.put("login_token", user.getLoginToken());
        Disposable disposable = repository.getAllPackages(Utils.getMD5Hash(), fields).subscribe(new Consumer<ServerResponse<List<Product>>>() {
            @Override
            public void accept(ServerResponse<List<Product>> response) throws Exception {
                fragment.hideProgress();
                List<Product> packages = response.getData();
                if(response.getStatus() == 1 && packages != null){
                    // searchDialog is null for a plain load. When a search dialog is passed, it
                    // closes only on a successful reply, so a failed search leaves it open.
                    if(searchDialog != null) {
                        searchDialog.cancel();
                    }
                    fragment.initWithData(packages);
                }
            }
        });
        activeRequests.add(disposable);
    }

    @Override
    public void onAddYourItem() {
        // An empty birth-date string sends the user to the birth-date dialog before the add-item
        // form can open.
        if(sharedPrefs.getUser().getDob().length() == 0) {
            activity.showEnterBirthDateDialog();
        }else {
            activity.startAddEditProductFragment(null, null, null, false, false);
        }
    }

    @Override
    public void onMakeOfferAction(final DetailedProduct product) {
        final User user = sharedPrefs.getUser();

        if(user.getDob().length() == 0) {
            activity.showEnterBirthDateDialog();
        }else {
            checkIfOfferConfirmed(product, user);
        }
    }

    private void checkIfOfferConfirmed(final DetailedProduct product, User user) {
        // Here the hash is taken from the product id, not the user id.
        Disposable disposable = repository.requestToMove(Utils.getMD5Hash(String.valueOf(product.getId())), String.valueOf(user.getId()), user.getLoginToken(), product.getId()).
                subscribe(new Consumer<ServerResponse<MessageForComment>>() {
                    @Override
                    public void accept(ServerResponse<MessageForComment> response) throws Exception {
                        // Status 1 opens the comment dialog with the server's chat message. Status
                        // 2, and any other status, leads to trip creation instead.
                        if(response.getStatus() == 2) {
                            startATripCreation(product);
                        } else if(response.getStatus() == 1){
                            openDialog(product, response.getData().getChatMessage());
                        } else {
                            startATripCreation(product);
                        }
                    }
                });
        activeRequests.add(disposable);
    }

    private void openDialog(final DetailedProduct product, String chatMessage) {
        activity.showAddCommentDialog(chatMessage, product, new AddCommentDialog.SendCommentActionListener() {
            @Override
            public void onSendComment(long memberId, String text, Dialog dialog, float price) {
                // The offer goes to the product owner's id; the memberId passed in by the dialog
                // is not used.
                makeAnOffer(product.getMemberId(), text, price, product.getId(), dialog);
            }
        });
    }

    private void startATripCreation(final DetailedProduct product) {
        // The new trip is prefilled with the product's origin and destination cities and
        // countries.
        Trip trip = new Trip();
        trip.setFromCity(product.getFromCity());
        trip.setFromCountry(product.getFromCountry());
        trip.setToCity(product.getToCity());
        trip.setToCountry(product.getToCountry());
        ((MainActivity)activity).startAddEditTripFragment(trip, new ChangeListener<Trip>() {
            @Override
            public void onDataChanged(Trip object) {
                // When the trip listener fires, the whole offer check runs again: birth date, then
                // requestToMove, which can now lead to the comment dialog.
                onMakeOfferAction(product);
            }
        });
    }

    private void makeAnOffer(long memberId, String comment, float price, long productId, final Dialog dialog) {
        User user = sharedPrefs.getUser();
        Disposable disposable = repository.makeAnOffer(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(), user.getLoginToken(), memberId, comment, price, productId).
                subscribe(new Consumer<ServerResponse<List<Offer>>>() {
                    @Override
                    public void accept(ServerResponse<List<Offer>> response) throws Exception {
                        // The dialog is closed and "Offer Sent" is shown only for status 1;
                        // otherwise the server's message is shown.
                        if (response.getStatus() != 1) {
                            ((MainActivity)activity).showAlert(response.getMessage());
                            return;
                        }
                        // The dialog closes only for status 1, so a failed offer keeps the typed
                        // comment and price.
                        dialog.cancel();
                        List<Offer> offers = response.getData();
                        ((MainActivity)activity).showAlert("Offer Sent");
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void onSearchPressed() {
        // Search results come back with their dialog, so getRequestList can close it after a
        // successful load.
        activity.showSearchDialog(new BaseSearchDialog.SearchResultProvider() {
            @Override
            public void onResultsReceived(Map<String, String> fields, Dialog dialog) {
                getRequestList(fields, dialog);
            }
        });
    }

    @Override
    public void onDetailedProductViewAction(long id) {
        activity.startDetailedRequestedItemFragment(id);
        // The detail screen is added over the list and placed on the back stack, so back returns
        // to the list.
        DetailedProductFragment fragment = DetailedProductFragment.newInstance(id);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.mainContainer, fragment, "DetailedProductFragment").addToBackStack("DetailedProductFragment").commit();
    }

    @Override
    public void showMemberProfile(long id) {
        activity.startMemberProfileFragment(id);
    }

    @Override
    public void onVerifyMobileNumberAction() {
        activity.startVerificationFragment();
    }

    @Override
    public void showLoginScreen() {
        activity.startJoinPelvezo();

    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initDagger() {
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp)activity.getApplication()).getComponent()).build().inject(this);
    }
}
