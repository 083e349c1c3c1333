/*
 * Runs the paid-items screen. onFragmentReady injects the repository and preferences through
 * initDagger and shows progress. getPaidProducts then requests the current user's paid products
 * and hands them to the fragment, and onItemClick opens a product's details. The fields can only
 * be used after onFragmentReady, and each request's disposable is added to the inherited
 * activeRequests.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.Product;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IPaidFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.DetailedProductFromMyDeals;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.PaidFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class PaidFragmentPresenter extends BaseFragmentPresenter<MainActivity, PaidFragment>
        implements IPaidFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(PaidFragment fragment) {
        super.onFragmentReady(fragment);
        initDagger();
        fragment.showProgress();
    }

    @Override
    public void getPaidProducts() {

        final User user = sharedPrefs.getUser();

        // Uses the same scheme of hashed plus plain user id and login token; the last argument is
        // always 1 here.
        Disposable disposable = repository.getMyPaid(Utils.getMD5Hash(String.valueOf(user.getId())), String.valueOf(user.getId()),
                user.getLoginToken(), 1)
                .subscribe(new Consumer<ServerResponse<List<Product>>>() {
                    @Override
                    public void accept(final ServerResponse<List<Product>> response) throws Exception {

                        ((PaidFragment) fragment).hideProgress();

                        List<Product> productList = response.getData();

                        if (response.getStatus() == 1 && productList != null) {
                            ((PaidFragment) fragment).initWithData(productList);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ((PaidFragment) fragment).hideProgress();
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void onItemClick(Product product) {

        // The click performs two navigations. It asks the activity to start its detail fragment
        // for the id, then replaces the main container with DetailedProductFromMyDeals for the
        // same id and pushes that onto the back stack.
        activity.startDetailedRequestedItemFragment(product.getId());

        DetailedProductFromMyDeals fragment = DetailedProductFromMyDeals.newInstance(product.getId());

        // Replace detaches whatever fragment is currently in mainContainer, unlike the add used
        // for trip editing; pressing back restores it.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.mainContainer,
                        fragment, "DetailedProductFragment")
                .addToBackStack("DetailedProductFragment")
                .commit();

    }

    //------------------------ Private methods --------------------------//

    private void initDagger() {
        // Builds a new network component on every call. activity must already be set, because the
        // application component comes from it.
        DaggerNetworkComponent
                .builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build()
                .inject(this);
    }

}
