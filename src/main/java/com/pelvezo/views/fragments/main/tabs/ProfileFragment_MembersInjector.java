/*
 * Fills a ProfileFragment's presenter and sharedPrefs fields from two Dagger providers.
 * injectMembers asks each provider for a value on every call, presenter first, then hands that
 * value to the matching static setter, which writes the field directly.
 */
package com.pelvezo.views.fragments.main.tabs;

import com.pelvezo.presenters.main.ProfileFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ProfileFragment_MembersInjector(Provider<ProfileFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A fresh get() on each injection means the providers' own scoping decides whether fragments
    // share one presenter or each gets its own.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(ProfileFragment instance,
      ProfileFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(ProfileFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
