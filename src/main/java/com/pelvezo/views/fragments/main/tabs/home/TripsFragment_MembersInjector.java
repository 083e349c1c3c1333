/*
 * Fills TripsFragment's presenter and sharedPrefs fields from the two Providers it is built with.
 * injectMembers calls get() on each provider at the moment it runs, so each provider's scope
 * decides whether the fragment gets a shared instance or a new one.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import com.pelvezo.presenters.main.TripsFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripsFragment_MembersInjector implements MembersInjector<TripsFragment> {
  private final Provider<TripsFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public TripsFragment_MembersInjector(Provider<TripsFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<TripsFragment> create(
      Provider<TripsFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new TripsFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(TripsFragment instance) {
    // The presenter is written before sharedPrefs, and both go straight into the fragment's
    // package-visible fields.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * The static setter lets a caller set one field without holding an injector.
   */
  public static void injectPresenter(TripsFragment instance, TripsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(TripsFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
