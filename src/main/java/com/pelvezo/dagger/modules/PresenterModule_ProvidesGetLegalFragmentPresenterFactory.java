/*
 * Supplies GetLegalFragmentPresenter objects through the Factory interface by calling
 * PresenterModule. The module is stored at construction. Each get() asks the module again rather
 * than keeping an earlier result.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.GetLegalFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesGetLegalFragmentPresenterFactory
    implements Factory<GetLegalFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesGetLegalFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public GetLegalFragmentPresenter get() {
    // If the module returns null, checkNotNull throws a NullPointerException with the quoted
    // message, so a null never reaches the caller.
    return Preconditions.checkNotNull(
        module.providesGetLegalFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetLegalFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesGetLegalFragmentPresenterFactory(module);
  }

  /**
   * This static path calls the module directly and skips the null check.
   */
  public static GetLegalFragmentPresenter proxyProvidesGetLegalFragmentPresenter(
      PresenterModule instance) {
    return instance.providesGetLegalFragmentPresenter();
  }
}
