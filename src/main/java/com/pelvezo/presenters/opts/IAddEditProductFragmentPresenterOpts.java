/*
 * Declares the operations an item form hands off. Creating, modifying and a second create variant
 * each receive a map of okhttp3 RequestBody parts. The remaining operations cover date picking, a
 * permission check, choosing a delivery location and opening a web store.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.models.Location;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;

import java.util.Map;

import okhttp3.RequestBody;

public interface IAddEditProductFragmentPresenterOpts {
    /**
     * isDraft is the only argument that separates the two ways of creating an item from the same
     * map.
     */
    void onCreateItemAction(Map<String, RequestBody> map, boolean isDraft);

    void onModifyPackageAction(Map<String, RequestBody> map);

    void onCreateDuttyFreeAction(Map<String, RequestBody> map);

    void onChooseDateAction(String title, DatePickerDialogFragment.PickedDateListener listener, String date);

    /**
     * Unlike the other methods, this one returns a value while also taking a listener.
     */
    boolean checkForPermissions(MainActivity.PermissionCheckListener listener);

    /**
     * Receives both an id and a Location. The chosen Location comes back through the
     * ChangeListener because the method returns nothing.
     */
    void onChooseDeliveryLocation(int deliveryLocationId, Location deliveryLocation, ChangeListener<Location> listener);

    void openWebStore(boolean merchantStore);
}
