/*
 * Declares add and edit operations on string-keyed string maps and a date-choosing operation with
 * a PickedDateListener, matching IAddEditLiveNowFragmentOpts method for method.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.views.dialogs.DatePickerDialogFragment;

import java.util.Map;

public interface IAddEditTripFragmentPresenterOpts {
    void onAddAction(Map<String, String> params);

    void onChooseDateAction(String title, DatePickerDialogFragment.PickedDateListener listener, String date);

    void onEditAction(Map<String, String> params);
}
