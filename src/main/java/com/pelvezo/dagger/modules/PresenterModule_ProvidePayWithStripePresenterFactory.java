/*
 * Supplies PayWithStripePresenter to Dagger through a Factory wrapping
 * PresenterModule.providePayWithStripePresenter(). The module is fixed at construction and asked
 * again on every get().
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.PayWithStripePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidePayWithStripePresenterFactory implements Factory<PayWithStripePresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePayWithStripePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PayWithStripePresenter get() {
    // Refuses null from the module by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePayWithStripePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayWithStripePresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidePayWithStripePresenterFactory(module);
  }

  /**
   * Makes the same module call without the null check.
   */
  public static PayWithStripePresenter proxyProvidePayWithStripePresenter(PresenterModule instance) {
    return instance.providePayWithStripePresenter();
  }
}
