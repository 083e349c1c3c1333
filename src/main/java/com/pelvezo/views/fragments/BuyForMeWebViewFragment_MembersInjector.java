/*
 * Fills the fragment's presenter field from a Provider: injectMembers asks the provider for a
 * presenter on each call and passes it to the static injectPresenter, which writes the
 * package-private field directly.
 */
package com.pelvezo.views.fragments;

import com.pelvezo.presenters.main.BuyForMeWebViewFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyForMeWebViewFragment_MembersInjector implements MembersInjector<BuyForMeWebViewFragment> {
  private final Provider<BuyForMeWebViewFragmentPresenter> presenterProvider;

  public BuyForMeWebViewFragment_MembersInjector(
      Provider<BuyForMeWebViewFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyForMeWebViewFragment> create(
      Provider<BuyForMeWebViewFragmentPresenter> presenterProvider) {
    return new BuyForMeWebViewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuyForMeWebViewFragment instance) {
    // Each call takes a new value from the provider, so whether the presenter is shared depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BuyForMeWebViewFragment instance, BuyForMeWebViewFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
