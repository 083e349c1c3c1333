/*
 * Declares one parameterless save, so any data saved must come from the implementation's own
 * state.
 */
package com.pelvezo.presenters.opts;

public interface IDeliveryLocationFragmentPresenterOpts {

    void onSaveAction();
}
