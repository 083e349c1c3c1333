/*
 * Supplies BuyForMeWebViewFragmentPresenter through
 * PresenterModule.provideBuyForMeWebViewFragmentPresenter, holding only the module and calling it
 * anew on every get().
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.BuyForMeWebViewFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideBuyForMeWebViewFragmentPresenterFactory implements Factory<BuyForMeWebViewFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideBuyForMeWebViewFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public BuyForMeWebViewFragmentPresenter get() {
    // checkNotNull returns the presenter when there is one, and throws a NullPointerException with
    // the quoted message when the module yields null.
    return Preconditions.checkNotNull(
        module.provideBuyForMeWebViewFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyForMeWebViewFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideBuyForMeWebViewFragmentPresenterFactory(module);
  }

  /**
   * Reaches the same module method but passes a null straight through.
   */
  public static BuyForMeWebViewFragmentPresenter proxyProvideBuyForMeWebViewFragmentPresenter(PresenterModule instance) {
    return instance.provideBuyForMeWebViewFragmentPresenter();
  }
}
