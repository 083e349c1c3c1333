/*
 * Declares four parameterless entry actions plus showing a login screen, none returning a value.
 */
package com.pelvezo.presenters.opts;

public interface IHomeFragmentPresenterOpts {

    void onBuyFromDutyFreeAction();

    void onBuyForMeAction();

    void onBrowseItemsAction();

    void onMakeMoneyTravelingAction();

    void showLoginScreen();
}
