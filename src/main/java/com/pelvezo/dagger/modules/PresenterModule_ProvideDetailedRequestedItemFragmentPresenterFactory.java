/*
 * Supplies DetailedProductFragmentPresenter to Dagger through
 * PresenterModule.provideDetailedRequestedItemFragmentPresenter; the factory holds only that
 * module and calls it on each get().
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.DetailedProductFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideDetailedRequestedItemFragmentPresenterFactory implements Factory<DetailedProductFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideDetailedRequestedItemFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public DetailedProductFragmentPresenter get() {
    // A null from the module throws a NullPointerException here rather than reaching the injected
    // field.
    return Preconditions.checkNotNull(
        module.provideDetailedRequestedItemFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailedProductFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideDetailedRequestedItemFragmentPresenterFactory(module);
  }

  /**
   * Calls the same module method directly, leaving a null unchecked.
   */
  public static DetailedProductFragmentPresenter proxyProvideDetailedRequestedItemFragmentPresenter(PresenterModule instance) {
    return instance.provideDetailedRequestedItemFragmentPresenter();
  }
}
