/*
 * Dagger members injector for FaqFragment. It copies a SharedPrefs and a FaqFragmentPresenter from
 * their providers into the fragment's package-private fields. injectMembers sets sharedPrefs
 * first, then presenter, taking one value from each provider per call. Whether those values are
 * new or shared depends on the providers' scoping. The static inject methods allow one field to be
 * set on its own.
 */
package com.pelvezo.views.fragments.main.menu;

import com.pelvezo.presenters.main.FaqFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<FaqFragmentPresenter> presenterProvider;

  public FaqFragment_MembersInjector(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FaqFragmentPresenter> presenterProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FaqFragmentPresenter> presenterProvider) {
    return new FaqFragment_MembersInjector(sharedPrefsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectSharedPrefs(FaqFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectPresenter(FaqFragment instance, FaqFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
