/*
 * Supplies a BaseAddEditProductFragment with its SharedPrefs by asking the Dagger provider for a
 * value on each injectMembers call and writing it straight into the fragment's field.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAddEditProductFragment_MembersInjector implements MembersInjector<BaseAddEditProductFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public BaseAddEditProductFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<BaseAddEditProductFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new BaseAddEditProductFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(BaseAddEditProductFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Static, so the single field can be set without a MembersInjector instance; it assigns whatever
   * value is passed, null included.
   */
  public static void injectSharedPrefs(BaseAddEditProductFragment instance,
      SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
