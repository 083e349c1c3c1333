/*
 * Backs the incomes tab and the offer flow started from a product. getIncomesList loads the user's
 * income products into the fragment and hides the progress on any answer or error.
 * onMakeOfferAction first requires a birth date, then asks the server whether the move may go
 * ahead. Status 1 opens a comment dialog whose send calls makeAnOffer; any other status opens trip
 * creation prefilled with the product's route, and saving that trip re-enters onMakeOfferAction.
 * Injection in onFragmentReady must precede every other call, since they all read repository or
 * sharedPrefs.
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
import com.pelvezo.presenters.opts.IMyIncomesPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.AddCommentDialog;
import com.pelvezo.views.fragments.main.DetailedProductFragment;
import com.pelvezo.views.fragments.main.tabs.MyIncomesFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyIncomesPresenter extends BaseFragmentPresenter<MainActivity, MyIncomesFragment>
        implements IMyIncomesPresenterOpts {

    @Inject
    RetrofitRepository repository;

    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(MyIncomesFragment fragment) {
        super.onFragmentReady(fragment);
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp)activity.getApplication()).getComponent()).build().
                inject(this);
        // Progress stays until getIncomesList answers, whether with data or with an error.
        fragment.showProgress();
    }

    @Override
    public void getIncomesList() {
        // A fresh map per call, holding only the user's id and login token as request parameters.
        Map<String, String> webParams = new HashMap<>();
        User user = sharedPrefs.getUser();
        webParams.put("member_id", String.valueOf(user.getId()));
        webParams.put("login_token", user.getLoginToken());
        Disposable disposable = repository.getMyIncome(Utils.getMD5Hash(String.valueOf(user.getId())),
                webParams).subscribe(new Consumer<ServerResponse<List<Product>>>() {
            @Override
            public void accept(ServerResponse<List<Product>> packagesResponse) throws Exception {
                // Progress is hidden before the status check, so a refused or empty answer also
                // stops it; the error consumer does the same for failed requests.
                List<Product> products = packagesResponse.getData();
                fragment.hideProgress();
                if (packagesResponse.getStatus() != 1  || products == null)
                    return;
                fragment.initWithData(products);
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
    public void onItemClick(Product product) {
        // Not used
    }

    @Override
    public void onFilterAction() {
        // Not used
    }

    public void onMakeOfferAction(DetailedProduct detailedProduct) {
        User user = sharedPrefs.getUser();
        // An empty birth date only opens the birth-date dialog and returns, so the user has to
        // start the offer again afterwards.
        if (user.getDob().length() == 0) {
            activity.showEnterBirthDateDialog();
            return;
        }
        checkIfOfferConfirmed(detailedProduct, user);
    }

    private void checkIfOfferConfirmed(DetailedProduct detailedProduct, User user) {
        // Here the hash is built from the product id. Status 1 opens the comment dialog with the
        // returned chat message; status 2 and every other status go to trip creation, so only 1
        // skips it. For example, status 0 opens trip creation.
        Disposable disposable = repository.requestToMove(Utils.getMD5Hash(String.valueOf(detailedProduct.getId())),
                String.valueOf(user.getId()),
                user.getLoginToken(),
                detailedProduct.getId()).subscribe(new Consumer<ServerResponse<MessageForComment>>() {
            @Override
            public void accept(ServerResponse<MessageForComment> dealConfirmationMessageServerResponse) throws Exception {
                if (dealConfirmationMessageServerResponse.getStatus() == 2)
                    startATripCreation(detailedProduct);
                else if (dealConfirmationMessageServerResponse.getStatus() == 1)
                    openDialog(detailedProduct, dealConfirmationMessageServerResponse.getData().getChatMessage());
                else
                    startATripCreation(detailedProduct);
            }
        });
        activeRequests.add(disposable);
    }

    private void openDialog(DetailedProduct detailedProduct, String message) {
        activity.showAddCommentDialog(message, detailedProduct,
                new AddCommentDialog.SendCommentActionListener() {
            @Override
            public void onSendComment(long detailedProductId, String comment, Dialog dialog, float price) {
                // The offer goes to the member id carried by the product, for that product's id,
                // with the comment and price entered in the dialog; the dialog is passed on so
                // makeAnOffer can close it.
                makeAnOffer(detailedProduct.getMemberId(), comment, price,
                        detailedProduct.getId(), dialog);
            }
        });
    }

    private void startATripCreation(DetailedProduct detailedProduct) {
        // The new trip copies only the product's origin and destination cities and countries;
        // everything else is left for the user to fill in.
        Trip trip = new Trip();
        trip.setFromCity(detailedProduct.getFromCity());
        trip.setFromCountry(detailedProduct.getFromCountry());
        trip.setToCity(detailedProduct.getToCity());
        trip.setToCountry(detailedProduct.getToCountry());
        activity.startAddEditTripFragment(trip, new ChangeListener<Trip>() {
            @Override
            public void onDataChanged(Trip data) {
                // Saving the trip re-runs the whole check, so the server is asked again; this loop
                // repeats for as long as it answers with a status other than 1.
                onMakeOfferAction(detailedProduct);
            }
        });
    }

    private void makeAnOffer(long receiverId, String comment, float price, long requestedPackageId,
                             Dialog dialog) {
        User user = sharedPrefs.getUser();
        Disposable disposable = repository.makeAnOffer(Utils.getMD5Hash(String.valueOf(user.getId())),
                user.getId(),
                user.getLoginToken(),
                receiverId,
                comment,
                price,
                requestedPackageId).subscribe(new Consumer<ServerResponse<List<Offer>>>() {
            @Override
            public void accept(ServerResponse<List<Offer>> listServerResponse) throws Exception {
                // The dialog is closed and the alert shown only for a success status; otherwise the
                // server's message is shown. The returned offers are not used.
                if (listServerResponse.getStatus() != 1) {
                    ((MainActivity)activity).showAlert(listServerResponse.getMessage());
                    return;
                }
                dialog.cancel();
                listServerResponse.getData();
                ((MainActivity)activity).showAlert("Offer Sent");
            }
        });
        activeRequests.add(disposable);
    }

    public void onDetailedProductViewAction(long myDealId) {
        activity.startDetailedRequestedItemFragment(myDealId);
        DetailedProductFragment fragment = DetailedProductFragment.newInstance(myDealId);
        // add, not replace, keeps the current fragment under the detail view; popping the back
        // stack entry removes only the detail.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.mainContainer,
                fragment, DetailedProductFragment.class.getSimpleName()).addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    public void showMemberProfile(long memberId) {
        activity.startMemberProfileFragment(memberId);
    }

    public void onVerifyMobileNumberAction() {
        activity.startVerificationFragment();
    }
}
