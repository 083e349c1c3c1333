/*
 * Supplies MyProductsFragmentPresenter to Dagger by calling
 * PresenterModule.provideMyProductsFragmentPresenter() on every get(). The factory itself keeps no
 * presenter, only the module reference.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.MyProductsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMyProductsFragmentPresenterFactory implements Factory<MyProductsFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMyProductsFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MyProductsFragmentPresenter get() {
    // Stops a null module result with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideMyProductsFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyProductsFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMyProductsFragmentPresenterFactory(module);
  }

  /**
   * Lets a caller holding only the module make the same call, though without the null check.
   */
  public static MyProductsFragmentPresenter proxyProvideMyProductsFragmentPresenter(PresenterModule instance) {
    return instance.provideMyProductsFragmentPresenter();
  }
}
