/*
 * Declares add and edit operations that each take a string-keyed map of strings, plus a
 * date-choosing operation that reports through a PickedDateListener.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.views.dialogs.DatePickerDialogFragment;

import java.util.Map;

public interface IAddEditLiveNowFragmentOpts {
    void onAddAction(Map<String, String> params);

    void onChooseDateAction(String title, DatePickerDialogFragment.PickedDateListener listener, String date);

    void onEditAction(Map<String, String> params);
}
