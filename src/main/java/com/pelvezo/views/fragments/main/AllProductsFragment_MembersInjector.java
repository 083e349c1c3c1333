/*
 * Fills the fragment's presenter and sharedPrefs fields from two providers. injectMembers asks
 * each provider for a value on every call and hands it to a static setter that writes the field
 * directly. This works because both fields are package-private and this class shares their
 * package. The static setters can also be called one at a time.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.main.AllProductsFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllProductsFragment_MembersInjector implements MembersInjector<AllProductsFragment> {
  /**
   * Asked again on each injection; whether it returns a new object depends on how it is bound.
   */
  private final Provider<AllProductsFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AllProductsFragment_MembersInjector(
      Provider<AllProductsFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds.
   */
  public static MembersInjector<AllProductsFragment> create(
      Provider<AllProductsFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new AllProductsFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(AllProductsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(
      AllProductsFragment instance, AllProductsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(AllProductsFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
