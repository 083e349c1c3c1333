/*
 * Dagger members injector for BuyFromStoreFragment that fills only its presenter field.
 * injectMembers takes a presenter from the provider on each call. The static injectPresenter
 * assigns one directly.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import com.pelvezo.presenters.main.BuyFromStoreFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyFromStoreFragment_MembersInjector implements MembersInjector<BuyFromStoreFragment> {
  private final Provider<BuyFromStoreFragmentPresenter> presenterProvider;

  public BuyFromStoreFragment_MembersInjector(
      Provider<BuyFromStoreFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyFromStoreFragment> create(
      Provider<BuyFromStoreFragmentPresenter> presenterProvider) {
    return new BuyFromStoreFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuyFromStoreFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BuyFromStoreFragment instance,
      BuyFromStoreFragmentPresenter presenter) {
    // The fragment's presenter field is package-private so this class, in the same package, can
    // assign it.
    instance.presenter = presenter;
  }
}
