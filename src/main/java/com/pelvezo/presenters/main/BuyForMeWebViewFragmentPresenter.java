/*
 * Presenter behind the buy-for-me web view. It injects the repository as soon as the fragment is
 * ready. parseUrl then sends the page URL and member id to the server and opens the add-or-edit
 * product form, prefilled with the parsed package and the URL, carrying the duty-free flag
 * through.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ParsedPackage;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IBuyForMeWebViewFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BuyForMeWebViewFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class BuyForMeWebViewFragmentPresenter extends BaseFragmentPresenter<MainActivity, BuyForMeWebViewFragment> implements IBuyForMeWebViewFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;

    @Override
    public void onFragmentReady(BuyForMeWebViewFragment fragment) {
        super.onFragmentReady(fragment);
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp)activity.getApplication()).getComponent()).build().inject(this);
    }

    @Override
    public void parseUrl(final String url, int memberId, final boolean fromDutyFree) {
        // The hash takes no argument here; the URL and member id are sent plainly.
        Disposable disposable = repository.parseURL(Utils.getMD5Hash(), url, memberId).
                subscribe(new Consumer<ServerResponse<ParsedPackage>>() {
                    @Override
                    public void accept(ServerResponse<ParsedPackage> response) throws Exception {
                        fragment.hideProgress();
                        ParsedPackage parsedPackage = response.getData();
                        // Success needs status 1 and non-null data, and opens the form with the
                        // parsed package.
                        if(response.getStatus() == 1 && parsedPackage != null){
                            ((MainActivity)activity).startAddEditProductFragment(parsedPackage, null, url, false, fromDutyFree);
                        }else {
                            // On failure the form still opens when there is no package or no
                            // title, with the URL alone. A failed reply whose package has a title
                            // opens nothing.
                            if(parsedPackage == null || parsedPackage.getTitle() == null) {
                                ((MainActivity) activity).startAddEditProductFragment(parsedPackage, null, url, false, fromDutyFree);
                            }
                        }
                    }
                });
        activeRequests.add(disposable);
    }
}
