/*
 * Dagger member injector for HomeFragment. It holds one provider per @Inject field, and
 * injectMembers asks each provider for a value and writes it straight into the fragment's
 * package-visible field. The static inject methods let a component set one field at a time without
 * building an injector.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import com.pelvezo.presenters.main.HomeFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each call takes a fresh get() from both providers; whether that yields a shared instance
    // depends on the providers' scope.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(HomeFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
