/*
 * Supplies DeliveryLocationFragmentPresenter through
 * PresenterModule.provideDeliveryLocationFragmentPresenter, calling the module on every get()
 * instead of keeping a result.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.DeliveryLocationFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideDeliveryLocationFragmentPresenterFactory implements Factory<DeliveryLocationFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideDeliveryLocationFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public DeliveryLocationFragmentPresenter get() {
    // checkNotNull passes a non-null presenter through and otherwise throws a NullPointerException
    // carrying the quoted message.
    return Preconditions.checkNotNull(
        module.provideDeliveryLocationFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliveryLocationFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideDeliveryLocationFragmentPresenterFactory(module);
  }

  /**
   * Same module call without that check, so a null is not caught here.
   */
  public static DeliveryLocationFragmentPresenter proxyProvideDeliveryLocationFragmentPresenter(PresenterModule instance) {
    return instance.provideDeliveryLocationFragmentPresenter();
  }
}
