/*
 * Drives the store-picker screen. When the fragment is ready, the presenter injects its repository
 * through a network component built from the application component, then shows a progress
 * indicator. getStoresList fetches the stores asynchronously, passes them to the fragment and
 * records the subscription in activeRequests. Store clicks and manual adds go straight to
 * MainActivity navigation. getStoresList depends on onFragmentReady having run first, because only
 * initDagger sets repository.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.Store;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IBuyFromStoreFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.tabs.home.BuyFromStoreFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class BuyFromStoreFragmentPresenter extends BaseFragmentPresenter<MainActivity, BuyFromStoreFragment> implements IBuyFromStoreFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;

    @Override
    public void onFragmentReady(BuyFromStoreFragment fragment) {
        super.onFragmentReady(fragment);
        initDagger();
        // Progress is shown here and is hidden only inside the getStoresList consumer.
        fragment.showProgress();
    }

    @Override
    public void getStoresList() {
        Disposable disposable = repository.getStores(Utils.getMD5Hash())
                .subscribe(new Consumer<ServerResponse<List<Store>>>() {
                    @Override public void accept(ServerResponse<List<Store>> storesListServerResponse) throws Exception {
                        // Progress is hidden before the status check, so the indicator clears even
                        // when the response is rejected.
                        fragment.hideProgress();
                        List<Store> stores = storesListServerResponse.getData();
                        // A status other than 1 or a null data list leaves the fragment unchanged
                        // and shows no message.
                        if(storesListServerResponse.getStatus() != 1 || stores == null)
                            return;
                        fragment.initWithData(stores);
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void onStoreClicked(Store store) {
        activity.startWebViewFragment(store, false);
    }

    @Override
    public void addItemManually() {
        // Passes null for every object argument and false for both flags.
        // DetailedProductFragmentPresenter.onUpdateAction instead passes a product as the second
        // argument.
        activity.startAddEditProductFragment(null, null,null,false, false);
    }

    private void initDagger() {
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp)activity.getApplication()).getComponent())
                .build().inject(this);
    }
}
