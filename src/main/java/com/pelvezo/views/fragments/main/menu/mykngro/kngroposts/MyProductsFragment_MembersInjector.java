/*
 * Fills MyProductsFragment's presenter and shared-preferences fields from two Providers.
 * injectMembers asks each provider once per call and sets presenter before sharedPrefs. The static
 * setters write the package-private fields directly and can also be called on their own.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.kngroposts;

import com.pelvezo.presenters.main.MyProductsFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProductsFragment_MembersInjector implements MembersInjector<MyProductsFragment> {
  private final Provider<MyProductsFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MyProductsFragment_MembersInjector(Provider<MyProductsFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * A static factory that only wraps the constructor.
   */
  public static MembersInjector<MyProductsFragment> create(
      Provider<MyProductsFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MyProductsFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(MyProductsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Example: one injectMembers call makes exactly one get() on each of the two providers.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(MyProductsFragment instance,
      MyProductsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(MyProductsFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
