/*
 * Hands VerificationFragmentPresenter to Dagger by forwarding each get() to
 * PresenterModule.provideVerificationFragmentPresenter(). This is a separate provider from the one
 * for MainVerificationFragmentPresenter.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.landing.VerificationFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideVerificationFragmentPresenterFactory implements Factory<VerificationFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideVerificationFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public VerificationFragmentPresenter get() {
    // A null from the module is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideVerificationFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideVerificationFragmentPresenterFactory(module);
  }

  /**
   * Calls the module method directly and returns its result, null included.
   */
  public static VerificationFragmentPresenter proxyProvideVerificationFragmentPresenter(PresenterModule instance) {
    return instance.provideVerificationFragmentPresenter();
  }
}
