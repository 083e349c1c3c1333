/*
 * Supplies ForgotPasswordFragmentPresenter through
 * PresenterModule.provideForgotPasswordFragmentPresenter. The constructor and create only store
 * the module, and each get() asks it for a presenter again rather than reusing one.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.ForgotPasswordFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideForgotPasswordFragmentPresenterFactory implements Factory<ForgotPasswordFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideForgotPasswordFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordFragmentPresenter get() {
    // A null from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideForgotPasswordFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPasswordFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideForgotPasswordFragmentPresenterFactory(module);
  }

  /**
   * Same module call with no null check, so a null comes back unchanged.
   */
  public static ForgotPasswordFragmentPresenter proxyProvideForgotPasswordFragmentPresenter(PresenterModule instance) {
    return instance.provideForgotPasswordFragmentPresenter();
  }
}
