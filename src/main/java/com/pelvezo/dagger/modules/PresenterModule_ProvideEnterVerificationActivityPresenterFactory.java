/*
 * Supplies EnterVerificationActivityPresenter through
 * PresenterModule.provideEnterVerificationActivityPresenter. Nothing is built when the factory is
 * created, only when get() runs, and every get() calls the module once.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.EnterVerificationActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideEnterVerificationActivityPresenterFactory implements Factory<EnterVerificationActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideEnterVerificationActivityPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public EnterVerificationActivityPresenter get() {
    // Rejects a null result with a NullPointerException rather than handing it to the injection
    // site.
    return Preconditions.checkNotNull(
        module.provideEnterVerificationActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnterVerificationActivityPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideEnterVerificationActivityPresenterFactory(module);
  }

  /**
   * The same call without the null check, so a null passes through.
   */
  public static EnterVerificationActivityPresenter proxyProvideEnterVerificationActivityPresenter(PresenterModule instance) {
    return instance.provideEnterVerificationActivityPresenter();
  }
}
