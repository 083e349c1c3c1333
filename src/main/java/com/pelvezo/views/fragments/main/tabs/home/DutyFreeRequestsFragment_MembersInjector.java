/*
 * Dagger members injector that fills two package-private fields of DutyFreeRequestsFragment,
 * presenter and sharedPrefs, each from its own provider. injectMembers calls the providers in the
 * order presenter, then sharedPrefs, and assigns each result through a static setter. Those
 * setters can also be called on their own with values a component already holds.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import com.pelvezo.presenters.main.DutyFreeRequestsFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DutyFreeRequestsFragment_MembersInjector implements MembersInjector<DutyFreeRequestsFragment> {
  /**
   * Asked once per injectMembers call for the presenter assigned to the fragment.
   */
  private final Provider<DutyFreeRequestsFragmentPresenter> presenterProvider;

  /**
   * Asked once per injectMembers call. The fragment reads the user from it for offers and adapter
   * updates.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public DutyFreeRequestsFragment_MembersInjector(
      Provider<DutyFreeRequestsFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<DutyFreeRequestsFragment> create(
      Provider<DutyFreeRequestsFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new DutyFreeRequestsFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(DutyFreeRequestsFragment instance) {
    // Both fields are set together, so after injection neither the click handler nor
    // updateAdapterData sees a null presenter or prefs.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(DutyFreeRequestsFragment instance,
      DutyFreeRequestsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(DutyFreeRequestsFragment instance,
      SharedPrefs sharedPrefs) {
    // Direct field assignment, which requires the fragment's sharedPrefs field to be non-private.
    instance.sharedPrefs = sharedPrefs;
  }
}
