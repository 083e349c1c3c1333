/*
 * Presenter for the overseas shop-for-me list. Once its fragment is ready it injects its
 * repository and stored-user dependencies through a Dagger network component, then loads, searches
 * and opens items by calling into MainActivity. getBuyForMeItemsList adds the stored user's id and
 * login token to the search map and sends it. On status 1 with non-null data it closes the search
 * dialog and fills the fragment. Every request's Disposable goes into the inherited
 * activeRequests. repository and sharedPrefs are null until onFragmentReady has run, so the
 * methods that use them must not run before it.
 */
package com.pelvezo.presenters.main;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Product;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IBuyForMeProductsFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.BaseSearchDialog;
import com.pelvezo.views.fragments.main.tabs.home.ShopForMeOverseasFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShopForMeOverseasFragmentPresenter
        extends BaseFragmentPresenter<MainActivity, ShopForMeOverseasFragment>
        implements IBuyForMeProductsFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;

    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(ShopForMeOverseasFragment fragment) {
        super.onFragmentReady(fragment);
        // activity is used to reach the application component; the cast throws ClassCastException
        // if the application is not the app's own Application subclass.
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build()
                .inject(this);

        // Progress is shown here and hidden only inside the response and error consumers of
        // getBuyForMeItemsList.
        fragment.showProgress();
    }


    @Override
    public void getBuyForMeItemsList(Map<String, String> searchOptions, final Dialog dialog) {
        // A null user would throw NullPointerException here, before any request is made.
        User user = sharedPrefs.getUser();
        // The caller's map is changed in place, and member_id and login_token overwrite any values
        // it already held.
        searchOptions.put("member_id", String.valueOf(user.getId()));
        searchOptions.put("login_token", user.getLoginToken());
        // No scheduler is chosen here, so the thread the consumers run on depends on how
        // getBuyForMePackages builds its observable.
        Disposable disposable = repository.getBuyForMePackages(Utils.getMD5Hash(), searchOptions)
                .subscribe(new Consumer<ServerResponse<List<Product>>>() {
                    @Override
                    public void accept(ServerResponse<List<Product>> objectServerResponse) throws Exception {
                        fragment.hideProgress();
                        List<Product> buyForMeItemList = objectServerResponse.getData();
                        // Any status other than 1, or null data, only hides progress. For example,
                        // status 0 leaves the search dialog open and the list unchanged.
                        if (objectServerResponse.getStatus() == 1 && buyForMeItemList != null) {
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            fragment.initWithData(buyForMeItemList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is dropped apart from hiding progress; the dialog stays open.
                        fragment.hideProgress();
                    }
                });
        // The disposable is added and never removed here, so activeRequests grows by one per call.
        activeRequests.add(disposable);
    }

    @Override
    public void onSearchPressed() {
        activity.showSearchDialog(new BaseSearchDialog.SearchResultProvider() {
            @Override
            public void onResultsReceived(Map<String, String> searchOptions, Dialog dialog) {
                // Dialog searches reuse the normal load path, and the dialog is passed along so
                // that a successful response closes it.
                getBuyForMeItemsList(searchOptions, dialog);
            }
        });
    }

    @Override
    public void onAddYourItem() {
        User user = sharedPrefs.getUser();
        // Only an empty string counts as missing; a null dob would throw NullPointerException.
        if (user.getDob().length() == 0) { //check if user has dob field filled
            activity.showEnterBirthDateDialog();
            return;
        }
        activity.startBuyFromStoreFragment();
    }

    @Override
    public void onDetailedProductViewAction(Product product) {
        activity.startDetailedRequestedItemFragment(product.getId());
    }

    @Override
    public void onMakeOfferAction(Product product) {
        if (sharedPrefs.getUser().getDob().length() == 0) {//check if user has dob field filled
            activity.showEnterBirthDateDialog();
            return;
        }

        DetailedProduct package1 = new DetailedProduct();
        package1.setId(product.getId());
        User user = sharedPrefs.getUser();
    }

    private void sendRequestMessage(long memberId, String requestMessage, final Dialog dialog) {
        User user = sharedPrefs.getUser();
    }

    private String prepareMessage(Product product) {
        String message = "Hi, " + product.getMemberName() + ", I am traveling to " + product.getToCity()
                + " and can bring your order on " + product.getDate()
                + ". As soon as you accept my order I can purchase " +
                "the item and get it to you on time. Let me know " +
                "if there is anything else you want from " + product.getFromCity() + ".";
        return message;
    }

    @Override
    public void showMemberProfile(long memberId) {
        activity.startMemberProfileFragment(memberId);
    }

    @Override
    public void openLinkInBrowser(String url) {
        // Uri.parse does not validate the URL; if no app handles ACTION_VIEW for it, startActivity
        // throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    @Override
    public void onVerifyMobileNumberAction() {
        activity.startVerificationFragment();
    }
}
