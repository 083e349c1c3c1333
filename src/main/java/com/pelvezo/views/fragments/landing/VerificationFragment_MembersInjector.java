/*
 * Sets the presenter and SharedPrefs fields of a VerificationFragment from two Providers.
 * injectMembers asks each provider for an instance on every call, presenter first, and writes them
 * through injectPresenter and injectSharedPrefs, which assign the package-private fields directly.
 * The static create and inject methods let callers build the injector, or set one field, without
 * holding a MembersInjector.
 */
package com.pelvezo.views.fragments.landing;

import com.pelvezo.presenters.landing.VerificationFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationFragment_MembersInjector implements MembersInjector<VerificationFragment> {
  private final Provider<VerificationFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public VerificationFragment_MembersInjector(
      Provider<VerificationFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<VerificationFragment> create(
      Provider<VerificationFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new VerificationFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(VerificationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(
      VerificationFragment instance, VerificationFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(VerificationFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
