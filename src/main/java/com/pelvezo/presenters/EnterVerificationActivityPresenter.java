/*
 * Submits a verification code for a product from the verification activity. getDetailedProduct
 * first loads the product and totals the amounts in the first offer's payment list into
 * finalAmount. Only then does it send the code with that total, so the two requests run in
 * sequence. A status of 1 closes the activity after a short "Submitted" toast. Any other status
 * shows the server's message, and a failed submit just hides progress.
 */
package com.pelvezo.presenters;

import android.widget.Toast;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Offer;
import com.pelvezo.models.PaymentInfo;
import com.pelvezo.models.User;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.EnterVerificationActivity;

import javax.inject.Inject;

public class EnterVerificationActivityPresenter extends BasePresenter<EnterVerificationActivity> {
    /**
     * Written by setFinalAmount and read by fillVerificationcode; it holds a meaningful value only
     * between those two steps.
     */
    private float finalAmount;
    @Inject
    RetrofitRepository repository;

    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onViewReady(EnterVerificationActivity activity) {
        super.onViewReady(activity);
        // Injection follows super.onViewReady because initDagger reads the activity field that
        // call sets.
        initDagger();
    }

    @Override
    protected void onPause() {

    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onDestroy() {

    }


    public void getDetailedProduct(long id, String code) {
        User user = sharedPrefs.getUser();

        // Hashes the product id, whereas the submit below hashes the user id.
        repository.getDetailedPackage(Utils.getMD5Hash(String.valueOf(id)), user.getId(), user.getLoginToken(), id)
                .subscribe(serverResponse -> {
                    DetailedProduct detailedProduct = (DetailedProduct) serverResponse.getData();
                    setFinalAmount(detailedProduct);
                    // Called only after setFinalAmount, so the submit carries the fresh total.
                    fillVerificationcode(id, code);
                });
    }

    private void fillVerificationcode(long id, String code) {
        User user = sharedPrefs.getUser();
        repository.fillVerificationCode(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(), user.getLoginToken(), id, code, finalAmount)
                .subscribe(serverResponse -> {
                    // Progress is hidden on each branch, including in the error handler.
                    if (serverResponse.getStatus() == 1) {
                        serverResponse.getData();
                        activity.hideProgress();
                        Toast.makeText(activity.getApplicationContext(), "Submitted", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    } else if (serverResponse.getStatus() != 1) {
                        activity.hideProgress();
                        Toast.makeText(activity.getApplicationContext(), serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> activity.hideProgress());
    }

    private void setFinalAmount(DetailedProduct detailedProduct) {
        // Reset first so that a second call does not add onto the previous total.
        finalAmount = 0;
        // If the product, its comments or the payment list is null or empty, the total stays 0.
        if (detailedProduct != null && detailedProduct.getComments() != null && !detailedProduct.getComments().isEmpty() && ((Offer) detailedProduct.getComments().get(0)).getPaymentInfo() != null) {
            // Only the first offer is read, and at most its first three payment entries are
            // summed; for example, entries 10, 5.5 and 2 give 17.5, and a fourth entry would be
            // ignored.
            if (!((Offer) detailedProduct.getComments().get(0)).getPaymentInfo().isEmpty()
                    && ((Offer) detailedProduct.getComments().get(0)).getPaymentInfo().get(0) != null) {
                finalAmount += ((PaymentInfo) ((Offer) detailedProduct.getComments().get(0)).getPaymentInfo().get(0)).getAmount();
            }
            if (((Offer) detailedProduct.getComments().get(0)).getPaymentInfo().size() > 1
                    && ((Offer) detailedProduct.getComments().get(0)).getPaymentInfo().get(1) != null) {
                finalAmount += ((PaymentInfo) ((Offer) detailedProduct.getComments().get(0)).getPaymentInfo().get(1)).getAmount();
            }
            if (((Offer) detailedProduct.getComments().get(0)).getPaymentInfo().size() > 2) {
                finalAmount += ((PaymentInfo) ((Offer) detailedProduct.getComments().get(0)).getPaymentInfo().get(2)).getAmount();
            }
        }
    }

    private void initDagger() {
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build().inject(this);
    }

}
