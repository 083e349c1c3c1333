/*
 * Returns SignInFragmentPresenterMain objects through Factory by calling
 * providesSignInFragmentPresenter on a stored PresenterModule. Construction only records the
 * module. Every get() repeats the module call and rejects a null result.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.SignInFragmentPresenterMain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesSignInFragmentPresenterFactory
    implements Factory<SignInFragmentPresenterMain> {
  private final PresenterModule module;

  public PresenterModule_ProvidesSignInFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SignInFragmentPresenterMain get() {
    // If the module returns null, checkNotNull throws a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(
        module.providesSignInFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInFragmentPresenterMain> create(PresenterModule module) {
    return new PresenterModule_ProvidesSignInFragmentPresenterFactory(module);
  }

  /**
   * This static helper calls the module on the given instance and skips the null check.
   */
  public static SignInFragmentPresenterMain proxyProvidesSignInFragmentPresenter(
      PresenterModule instance) {
    return instance.providesSignInFragmentPresenter();
  }
}
