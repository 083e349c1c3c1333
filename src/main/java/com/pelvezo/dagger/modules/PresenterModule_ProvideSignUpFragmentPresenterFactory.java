/*
 * Gives Dagger SignUpFragmentPresenterMain through
 * PresenterModule.provideSignUpFragmentPresenter(). This is a different type from the
 * SignUpFragmentPresenter supplied by the JSignUp factory, and each get() asks the module again.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.SignUpFragmentPresenterMain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideSignUpFragmentPresenterFactory implements Factory<SignUpFragmentPresenterMain> {
  private final PresenterModule module;

  public PresenterModule_ProvideSignUpFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SignUpFragmentPresenterMain get() {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSignUpFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpFragmentPresenterMain> create(PresenterModule module) {
    return new PresenterModule_ProvideSignUpFragmentPresenterFactory(module);
  }

  /**
   * Makes the same call as get() without the null check.
   */
  public static SignUpFragmentPresenterMain proxyProvideSignUpFragmentPresenter(PresenterModule instance) {
    return instance.provideSignUpFragmentPresenter();
  }
}
