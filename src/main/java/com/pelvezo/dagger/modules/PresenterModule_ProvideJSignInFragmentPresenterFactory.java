/*
 * Wraps PresenterModule.provideJSignInFragmentPresenter() as a Dagger Factory for
 * SignInFragmentPresenter. It keeps only the module reference and calls it anew on every get().
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.landing.SignInFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideJSignInFragmentPresenterFactory implements Factory<SignInFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideJSignInFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SignInFragmentPresenter get() {
    // Null is refused: Preconditions throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideJSignInFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideJSignInFragmentPresenterFactory(module);
  }

  /**
   * Static path to the same module method, skipping the null check done in get().
   */
  public static SignInFragmentPresenter proxyProvideJSignInFragmentPresenter(PresenterModule instance) {
    return instance.provideJSignInFragmentPresenter();
  }
}
