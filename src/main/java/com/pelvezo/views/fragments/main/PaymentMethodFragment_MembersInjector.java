/*
 * Dagger member injector that fills the presenter field of PaymentMethodFragment from its
 * provider.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.main.PaymentMethodFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  private final Provider<PaymentMethodFragmentPresenter> presenterProvider;

  public PaymentMethodFragment_MembersInjector(
      Provider<PaymentMethodFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<PaymentMethodFragmentPresenter> presenterProvider) {
    return new PaymentMethodFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    // Takes a value from the provider on every call; whether it is a new instance depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, so the fragment's field must not become private.
   */
  public static void injectPresenter(
      PaymentMethodFragment instance, PaymentMethodFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
