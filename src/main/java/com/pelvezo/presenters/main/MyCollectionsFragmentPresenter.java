/*
 * Runs the user's collections list: after injection in onFragmentReady it shows the fragment's
 * progress, and getCollectionsList fetches the products and hands them to initWithData. The same
 * request serves the filter flow. There the activity's filter dialog passes its chosen parameters,
 * and itself, back to getCollectionsList, which closes the dialog once a usable answer arrives.
 * Taps open a product's detail screen or the extra-payment flow through the activity.
 */
package com.pelvezo.presenters.main;

import android.app.Dialog;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.Product;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IMyCollectionsFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.BaseSearchDialog;
import com.pelvezo.views.fragments.main.DetailedProductFromMyDeals;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.MyCollectionsFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyCollectionsFragmentPresenter extends BaseFragmentPresenter<MainActivity, MyCollectionsFragment>
        implements IMyCollectionsFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;

    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(MyCollectionsFragment fragment) {
        super.onFragmentReady(fragment);
        initDagger();
        // The progress stays up until getCollectionsList answers; nothing in this method starts
        // that request.
        fragment.showProgress();
    }

    private void initDagger() {
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp)activity.getApplication()).
                getComponent()).build().inject(this);
    }

    public User returnUser() {
        return sharedPrefs.getUser();
    }

    @Override
    public void getCollectionsList(Map<String, String> webParams, Dialog dialog) {
        User user = sharedPrefs.getUser();
        // The caller's map is changed in place: member_id and login_token are added, overwriting
        // any such keys from the filter, so the same map object carries them to the server.
        webParams.put("member_id", String.valueOf(user.getId()));
        webParams.put("login_token", user.getLoginToken());
        Disposable disposable = repository.getCollections(Utils.getMD5Hash(String.valueOf(user.getId())),
                webParams).subscribe(new Consumer<ServerResponse<List<Product>>>() {
            @Override
            public void accept(ServerResponse<List<Product>> packagesResponse) throws Exception {
                // Hidden before the status check, so the spinner stops for a refused answer too.
                fragment.hideProgress();
                List<Product> products = packagesResponse.getData();
                if (packagesResponse.getStatus() != 1  || products == null)
                    return;
                // A null dialog is allowed. A filter dialog stays open when the answer is refused
                // or has no data.
                if (dialog != null)
                    dialog.cancel();
                fragment.initWithData(products);
            }
        });
        activeRequests.add(disposable);
    }

    @Override
    public void onItemClick(Product product) {
        // The activity is told about the product first, then DetailedProductFromMyDeals replaces
        // the main container and is put on the back stack, so Back returns to this list.
        activity.startDetailedRequestedItemFragment(product.getId());
        DetailedProductFromMyDeals fragment = DetailedProductFromMyDeals.newInstance(product.getId());
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer,
                fragment, "DetailedProductFragment").addToBackStack("DetailedProductFragment").commit();
    }

    public void extraPaymentClick(Product product) {
        activity.openExtraPayment(product);
    }

    @Override
    public void onFilterAction() {
                // Each filter result runs a fresh request with that dialog, so the list is
                // reloaded with the filter parameters.
                activity.showFilterDialog(new BaseSearchDialog.SearchResultProvider() {
            @Override
            public void onResultsReceived(Map<String, String> searchResultMap, Dialog dialog) {
                getCollectionsList(searchResultMap, dialog);
            }
        });
    }
}
