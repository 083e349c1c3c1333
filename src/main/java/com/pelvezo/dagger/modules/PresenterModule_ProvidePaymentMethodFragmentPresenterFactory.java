/*
 * Hands PaymentMethodFragmentPresenter to Dagger by delegating to
 * PresenterModule.providePaymentMethodFragmentPresenter(). get() repeats the module call for every
 * request and checks the result, while the static proxy returns it unchecked.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.PaymentMethodFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidePaymentMethodFragmentPresenterFactory implements Factory<PaymentMethodFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePaymentMethodFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PaymentMethodFragmentPresenter get() {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(
        module.providePaymentMethodFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the public constructor.
   */
  public static Factory<PaymentMethodFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidePaymentMethodFragmentPresenterFactory(module);
  }

  public static PaymentMethodFragmentPresenter proxyProvidePaymentMethodFragmentPresenter(PresenterModule instance) {
    return instance.providePaymentMethodFragmentPresenter();
  }
}
