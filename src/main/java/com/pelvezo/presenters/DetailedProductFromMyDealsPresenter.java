/*
 * Presents a product opened from the user's own deals. After the fragment is ready it injects its
 * dependencies and loads the product with the stored user's credentials. It also routes the
 * fragment's actions to activity screens. The fragment is filled only when the server answers with
 * status 1 and data; other answers are ignored and errors are printed. The accept-offer and
 * make-offer actions do nothing on this screen.
 */
package com.pelvezo.presenters;

import com.pelvezo.PelvezoApp;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Offer;
import com.pelvezo.models.User;
import com.pelvezo.presenters.opts.IDetailedProductFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.DetailedProductFromMyDeals;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DetailedProductFromMyDealsPresenter extends BaseFragmentPresenter<MainActivity,DetailedProductFromMyDeals> implements IDetailedProductFragmentPresenterOpts{
    @Inject
    RetrofitRepository repository;

    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(DetailedProductFromMyDeals detailedProductFragment) {
        super.onFragmentReady(detailedProductFragment);
        // Runs after super.onFragmentReady, because building the component needs activity.
        initDagger();
    }

    @Override
    public void getDetailedProduct(long id) {
        User user = sharedPrefs.getUser();

        // Unlike the upload and verification calls, the hash argument here comes from the product
        // id.
        Disposable disposable = repository.getDetailedPackage(Utils.getMD5Hash(String.valueOf(id)), user.getId(), user.getLoginToken(), id)
                .subscribe(serverResponse -> {
                    DetailedProduct detailedProduct = (DetailedProduct) serverResponse.getData();
                    if (serverResponse.getStatus() == 1 && detailedProduct != null)
                        fragment.initWithData(detailedProduct);
                }, Throwable::printStackTrace);
        // Kept in activeRequests so that cancelRequests can dispose it.
        activeRequests.add(disposable);
    }

    @Override
    public void showPreview(BetterImageView view, String photoUrl) {
        activity.showPhotoPreview(view,photoUrl);
    }



    @Override
    public void onUpdateAction(DetailedProduct details) {
        // An empty date of birth blocks editing: the birth-date dialog is shown and the edit
        // screen is not opened.
        if (sharedPrefs.getUser().getDob().length() == 0) {
            activity.showEnterBirthDateDialog();
            return;
        }
        activity.startAddEditProductFragment(null, details,null,false,false);
    }

    @Override
    public void showMemberProfile(long id) {
        activity.startMemberProfileFragment(id);
    }

    @Override
    public void onVerifyMobileNumberAction() {
        activity.startVerificationFragment();
    }

    private void initDagger() {
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build().inject(this);
    }

    @Override
    public void onAcceptOfferAction(Offer offer) {

    }

    @Override
    public void onMakeOfferAction(DetailedProduct detailedProduct) {

    }

}
