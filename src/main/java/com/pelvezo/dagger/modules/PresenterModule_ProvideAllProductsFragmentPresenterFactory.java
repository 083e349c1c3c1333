/*
 * Dagger factory for AllProductsFragmentPresenter. Each get() builds a new presenter through
 * PresenterModule.provideAllProductsFragmentPresenter and throws rather than return null, so
 * injection never receives a missing presenter from this path.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.AllProductsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideAllProductsFragmentPresenterFactory
    implements Factory<AllProductsFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideAllProductsFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public AllProductsFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAllProductsFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equivalent to the public constructor. It returns the Factory interface
   * type so callers do not depend on this class.
   */
  public static Factory<AllProductsFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideAllProductsFragmentPresenterFactory(module);
  }

  /** Proxies {@link PresenterModule#provideAllProductsFragmentPresenter()}. */
  public static AllProductsFragmentPresenter proxyProvideAllProductsFragmentPresenter(
      PresenterModule instance) {
    return instance.provideAllProductsFragmentPresenter();
  }
}
