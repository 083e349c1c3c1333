/*
 * Fills BaseSearchDialog.sharedPrefs from a Provider. Each injectMembers call takes one instance
 * from the provider and assigns it through the static injectSharedPrefs, which writes the
 * package-visible field directly.
 */
package com.pelvezo.views.dialogs;

import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSearchDialog_MembersInjector implements MembersInjector<BaseSearchDialog> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public BaseSearchDialog_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<BaseSearchDialog> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new BaseSearchDialog_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(BaseSearchDialog instance) {
    // Whether each call gets a new SharedPrefs or a shared one depends on the provider passed in.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(BaseSearchDialog instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
