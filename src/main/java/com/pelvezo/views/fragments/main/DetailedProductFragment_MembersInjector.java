/*
 * Fills a DetailedProductFragment's two injected fields from providers. injectMembers takes one
 * presenter and one SharedPrefs, each from its provider's get, and passes them to static helpers
 * that assign the fragment's package-visible fields directly. create is a factory that does the
 * same as the constructor. Whether repeated injections share instances depends on what each
 * provider returns.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.main.DetailedProductFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailedProductFragment_MembersInjector implements MembersInjector<DetailedProductFragment> {
  private final Provider<DetailedProductFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public DetailedProductFragment_MembersInjector(
      Provider<DetailedProductFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<DetailedProductFragment> create(
      Provider<DetailedProductFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new DetailedProductFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(DetailedProductFragment instance) {
    // The presenter is assigned before SharedPrefs. A failing get stops injection, leaving
    // SharedPrefs unassigned.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(
      DetailedProductFragment instance, DetailedProductFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(
      DetailedProductFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
