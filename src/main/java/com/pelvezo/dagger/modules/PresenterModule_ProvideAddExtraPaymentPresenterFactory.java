/*
 * Produces AddExtraPaymentPresenter instances for Dagger by calling
 * PresenterModule.provideAddExtraPaymentPresenter on each get(). The null check around that call
 * turns a null result into an exception instead of an injected null.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.AddExtraPaymentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideAddExtraPaymentPresenterFactory
    implements Factory<AddExtraPaymentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideAddExtraPaymentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public AddExtraPaymentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAddExtraPaymentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddExtraPaymentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideAddExtraPaymentPresenterFactory(module);
  }

  /** Proxies {@link PresenterModule#provideAddExtraPaymentPresenter()}. */
  public static AddExtraPaymentPresenter proxyProvideAddExtraPaymentPresenter(
      PresenterModule instance) {
    // Unlike get(), this static path does not check for null, so it returns whatever the module
    // method returns.
    return instance.provideAddExtraPaymentPresenter();
  }
}
