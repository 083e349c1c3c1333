/*
 * Exposes SignUpFragmentPresenter to Dagger through a Factory that holds one PresenterModule and
 * forwards each get() to provideJSignUpFragmentPresenter(). create() is a static shortcut for the
 * constructor.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.landing.SignUpFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideJSignUpFragmentPresenterFactory implements Factory<SignUpFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideJSignUpFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SignUpFragmentPresenter get() {
    // If the module returns null, this throws NullPointerException with the message below rather
    // than handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideJSignUpFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideJSignUpFragmentPresenterFactory(module);
  }

  public static SignUpFragmentPresenter proxyProvideJSignUpFragmentPresenter(PresenterModule instance) {
    return instance.provideJSignUpFragmentPresenter();
  }
}
