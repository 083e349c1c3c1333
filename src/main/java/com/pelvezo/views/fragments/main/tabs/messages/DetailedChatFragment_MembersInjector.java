/*
 * Fills a DetailedChatFragment's presenter and shared-preferences fields from two Providers.
 * create builds the injector, and injectMembers takes one value from each provider and passes it
 * to the matching static setter. The static setters can also be called directly with ready-made
 * values.
 */
package com.pelvezo.views.fragments.main.tabs.messages;

import com.pelvezo.presenters.main.DetailedChatFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailedChatFragment_MembersInjector implements MembersInjector<DetailedChatFragment> {
  private final Provider<DetailedChatFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public DetailedChatFragment_MembersInjector(Provider<DetailedChatFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<DetailedChatFragment> create(
      Provider<DetailedChatFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new DetailedChatFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(DetailedChatFragment instance) {
    // Both providers are asked again on every injectMembers call. Whether they hand back the same
    // objects each time is up to the providers.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(DetailedChatFragment instance, DetailedChatFragmentPresenter presenter) {
    // The field is assigned directly, so it must be visible from this package and cannot be
    // private.
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(DetailedChatFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
