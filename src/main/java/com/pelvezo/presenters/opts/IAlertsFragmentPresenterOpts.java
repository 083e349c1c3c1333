/*
 * Declares operations for Alert objects: loading the list, deleting or reading one alert, and
 * opening a member profile or product from it.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.models.Alert;
import com.pelvezo.utils.ChangeListener;

public interface IAlertsFragmentPresenterOpts {

    void getAlertList();

    /**
     * Deletion reports back through the ChangeListener, since the method returns nothing.
     */
    void onDeleteAlertAction(Alert alert, ChangeListener<Alert> listener);

    void showMemberProfile(long memberId);

    void onReadAlertAction(Alert alert);

    void showDetailedProduct(Alert alert);
}
