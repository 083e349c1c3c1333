/*
 * Supplies ChangePasswordFragmentPresenter to Dagger by calling
 * PresenterModule.provideChangePasswordFragmentPresenter; create and the constructor store only
 * the module, so no presenter exists until get() runs.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.ChangePasswordFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideChangePasswordFragmentPresenterFactory implements Factory<ChangePasswordFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideChangePasswordFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ChangePasswordFragmentPresenter get() {
    // Each get() calls the module again and throws a NullPointerException if it gets null.
    return Preconditions.checkNotNull(
        module.provideChangePasswordFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideChangePasswordFragmentPresenterFactory(module);
  }

  /**
   * Calls the module directly; a null is returned unchanged.
   */
  public static ChangePasswordFragmentPresenter proxyProvideChangePasswordFragmentPresenter(PresenterModule instance) {
    return instance.provideChangePasswordFragmentPresenter();
  }
}
