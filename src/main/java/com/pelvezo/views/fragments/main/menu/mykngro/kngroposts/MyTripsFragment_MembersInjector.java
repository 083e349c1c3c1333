/*
 * Fills MyTripsFragment's presenter and sharedPrefs fields from two providers. injectMembers asks
 * each provider for a value, presenter first and then shared preferences, and writes each value
 * straight into the fragment's package-visible fields. The static inject methods set a single
 * field from a value the caller supplies, with no provider involved.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.kngroposts;

import com.pelvezo.presenters.main.MyTripsFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripsFragment_MembersInjector
    implements MembersInjector<MyTripsFragment> {
  private final Provider<MyTripsFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MyTripsFragment_MembersInjector(
      Provider<MyTripsFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<MyTripsFragment> create(
      Provider<MyTripsFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MyTripsFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  /**
   * Each call asks the providers again; whether that yields new objects depends on how each
   * provider is scoped.
   */
  @Override
  public void injectMembers(MyTripsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(
      MyTripsFragment instance, MyTripsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(
      MyTripsFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
