/*
 * Supplies DetailedProductFromMyDealsPresenter through
 * PresenterModule.provideDetailedProductFromMyDealsPresenter. No presenter is cached, so each
 * get() costs one module call.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.DetailedProductFromMyDealsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideDetailedProductFromMyDealsPresenterFactory implements Factory<DetailedProductFromMyDealsPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideDetailedProductFromMyDealsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public DetailedProductFromMyDealsPresenter get() {
    // The module's result is checked, and a null one raises a NullPointerException with the quoted
    // message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideDetailedProductFromMyDealsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailedProductFromMyDealsPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideDetailedProductFromMyDealsPresenterFactory(module);
  }

  /**
   * Plain module call with no null check.
   */
  public static DetailedProductFromMyDealsPresenter proxyProvideDetailedProductFromMyDealsPresenter(PresenterModule instance) {
    return instance.provideDetailedProductFromMyDealsPresenter();
  }
}
