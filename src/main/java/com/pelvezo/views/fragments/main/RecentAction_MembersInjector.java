/*
 * Dagger members injector for RecentAction. It fills the package-private presenter and sharedPrefs
 * fields from two providers. injectMembers fetches one value from each provider per call:
 * presenter first, then SharedPrefs. The providers' scoping decides whether these are new or
 * shared instances. The static inject methods let a component set one field directly.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.main.ActivityFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentAction_MembersInjector implements MembersInjector<RecentAction> {
  private final Provider<ActivityFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public RecentAction_MembersInjector(
      Provider<ActivityFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<RecentAction> create(
      Provider<ActivityFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new RecentAction_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(RecentAction instance) {
    // Each call reads the providers again, so a repeat injection may replace the existing
    // presenter.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(
      RecentAction instance, ActivityFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(RecentAction instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
