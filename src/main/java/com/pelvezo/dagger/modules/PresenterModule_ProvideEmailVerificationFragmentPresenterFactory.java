/*
 * Supplies EmailVerificationActivityPresenter through
 * PresenterModule.provideEmailVerificationFragmentPresenter. The factory keeps only the module,
 * builds nothing when created, and asks the module again on each get().
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.EmailVerificationActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideEmailVerificationFragmentPresenterFactory implements Factory<EmailVerificationActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideEmailVerificationFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public EmailVerificationActivityPresenter get() {
    // A null from the module is turned into a NullPointerException carrying the quoted message, so
    // no null presenter is injected.
    return Preconditions.checkNotNull(
        module.provideEmailVerificationFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailVerificationActivityPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideEmailVerificationFragmentPresenterFactory(module);
  }

  /**
   * Direct module call; a null is returned without any check.
   */
  public static EmailVerificationActivityPresenter proxyProvideEmailVerificationFragmentPresenter(PresenterModule instance) {
    return instance.provideEmailVerificationFragmentPresenter();
  }
}
