/*
 * Manages the user's own products list. onFragmentReady injects the repository and preferences and
 * shows progress, getMyItemsList fetches the products and gives them to the fragment, and
 * deleteAnItem removes one on the server. Taps open the product's detail view or a member's
 * profile through the activity. Every request uses the stored user's id and login token, so
 * injection must come before any of them.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.Product;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IMyProductsFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.DetailedProductFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyProductsFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class MyProductsFragmentPresenter extends BaseFragmentPresenter<MainActivity, MyProductsFragment>
        implements IMyProductsFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;

    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(MyProductsFragment fragment) {
        super.onFragmentReady(fragment);
        initDagger();
        fragment.showProgress();
    }

    @Override
    public void getMyItemsList() {
        User user = sharedPrefs.getUser();
        // The hash is taken with no argument here, unlike the requests that hash the user id.
        // Progress is hidden on every answer and on error; only status 1 with a list reaches
        // initWithData.
        Disposable disposable = repository.getMyPackages(Utils.getMD5Hash(),
                String.valueOf(user.getId()),
                user.getLoginToken(), 1).
                subscribe(new Consumer<ServerResponse<List<Product>>>() {
            @Override
            public void accept(ServerResponse<List<Product>> listServerResponse) throws Exception {
                fragment.hideProgress();
                List<Product> packageList = listServerResponse.getData();
                if (listServerResponse.getStatus() != 1  || packageList == null)
                    return;
                fragment.initWithData(packageList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                fragment.hideProgress();
            }
        });
        activeRequests.add(disposable);
    }

    public void deleteAnItem(Product product, ChangeListener<Product> changeListener) {
        User user = sharedPrefs.getUser();
        // The listener hears about the product before the request is sent, so it runs even if the
        // server later refuses the delete or the request fails.
        changeListener.onDataChanged(product);
        // The answer, success or error alike, only hides the fragment's progress.
        repository.deletePackage(Utils.getMD5Hash(),
                user.getId(),
                user.getLoginToken(),
                product.getId()).subscribe(new Consumer<ServerResponse>() {
            @Override
            public void accept(ServerResponse serverResponse) throws Exception {
                fragment.hideProgress();
                serverResponse.getData();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                fragment.hideProgress();
            }
        });
    }

    @Override
    public void onItemPressed(Product product) {
        // The activity is told first, then DetailedProductFragment replaces the main container
        // with a back stack entry named after its class, so Back returns to this list.
        activity.startDetailedRequestedItemFragment(product.getId());
        DetailedProductFragment fragment = DetailedProductFragment.newInstance(product.getId());
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer,
                fragment, DetailedProductFragment.class.getSimpleName()).addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    @Override
    public void showMemberProfile(long memberId) {
        activity.startMemberProfileFragment(memberId);
    }

    private void initDagger() {
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp)activity.getApplication()).
                getComponent()).build().inject(this);
    }
}
