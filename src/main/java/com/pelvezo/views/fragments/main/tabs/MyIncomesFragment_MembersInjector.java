/*
 * Fills both injected fields of a MyIncomesFragment: the presenter and the SharedPrefs.
 * injectMembers takes one value from each provider, presenter first, and hands them to the static
 * setters. The setters write the fields directly, which needs package visibility.
 */
package com.pelvezo.views.fragments.main.tabs;

import com.pelvezo.presenters.main.MyIncomesPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIncomesFragment_MembersInjector implements MembersInjector<MyIncomesFragment> {
  private final Provider<MyIncomesPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MyIncomesFragment_MembersInjector(Provider<MyIncomesPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<MyIncomesFragment> create(
      Provider<MyIncomesPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MyIncomesFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(MyIncomesFragment instance) {
    // Each call of injectMembers asks both providers again. Whether fragments share an instance
    // depends on how those providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(MyIncomesFragment instance, MyIncomesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(MyIncomesFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
