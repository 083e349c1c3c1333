/*
 * Supplies ForgotPasswordSplashFragmentPresenter to Dagger through
 * PresenterModule.providesForgotPasswordSplashFragmentPresenter(), whose name starts with provides
 * rather than provide. get() calls it on each request and checks the result.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.ForgotPasswordSplashFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesForgotPasswordSplashFragmentPresenterFactory implements Factory<ForgotPasswordSplashFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesForgotPasswordSplashFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordSplashFragmentPresenter get() {
    // Throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(
        module.providesForgotPasswordSplashFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPasswordSplashFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesForgotPasswordSplashFragmentPresenterFactory(module);
  }

  /**
   * Makes the same module call as get(), but null passes through unchecked.
   */
  public static ForgotPasswordSplashFragmentPresenter proxyProvidesForgotPasswordSplashFragmentPresenter(PresenterModule instance) {
    return instance.providesForgotPasswordSplashFragmentPresenter();
  }
}
