/*
 * Fills SendItemOverseasFragment's presenter and sharedPrefs fields from two Providers kept at
 * construction. Each injectMembers call takes one value from each provider and writes presenter
 * first, then sharedPrefs. The static inject methods set one field each directly, so those fields
 * must not be private in the fragment.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import com.pelvezo.presenters.main.SendItemOverseasFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendItemOverseasFragment_MembersInjector implements MembersInjector<SendItemOverseasFragment> {
  private final Provider<SendItemOverseasFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public SendItemOverseasFragment_MembersInjector(
      Provider<SendItemOverseasFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<SendItemOverseasFragment> create(
      Provider<SendItemOverseasFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new SendItemOverseasFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(SendItemOverseasFragment instance) {
    // Asks each provider again on every call; whether that yields a new object depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(SendItemOverseasFragment instance,
      SendItemOverseasFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(SendItemOverseasFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
