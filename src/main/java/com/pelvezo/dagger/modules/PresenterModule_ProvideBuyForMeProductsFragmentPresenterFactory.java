/*
 * Supplies ShopForMeOverseasFragmentPresenter by calling
 * PresenterModule.provideBuyForMeProductsFragmentPresenter each time get() runs; create merely
 * wraps the module it is given.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.ShopForMeOverseasFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideBuyForMeProductsFragmentPresenterFactory implements Factory<ShopForMeOverseasFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideBuyForMeProductsFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ShopForMeOverseasFragmentPresenter get() {
    // A null from the module throws a NullPointerException here, so an injection site never
    // receives a null presenter from this factory.
    return Preconditions.checkNotNull(
        module.provideBuyForMeProductsFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopForMeOverseasFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideBuyForMeProductsFragmentPresenterFactory(module);
  }

  /**
   * Direct module call with no null check.
   */
  public static ShopForMeOverseasFragmentPresenter proxyProvideBuyForMeProductsFragmentPresenter(PresenterModule instance) {
    return instance.provideBuyForMeProductsFragmentPresenter();
  }
}
