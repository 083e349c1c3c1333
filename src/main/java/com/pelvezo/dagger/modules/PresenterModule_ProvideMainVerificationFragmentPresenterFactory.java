/*
 * Supplies MainVerificationFragmentPresenter to Dagger by forwarding to the stored
 * PresenterModule. Since nothing is cached, repeated get() calls each reach
 * provideMainVerificationFragmentPresenter().
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.MainVerificationFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMainVerificationFragmentPresenterFactory implements Factory<MainVerificationFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMainVerificationFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MainVerificationFragmentPresenter get() {
    // A null result raises NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideMainVerificationFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same factory the public constructor builds.
   */
  public static Factory<MainVerificationFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMainVerificationFragmentPresenterFactory(module);
  }

  /**
   * Reaches the module method directly; unlike get(), it lets null through.
   */
  public static MainVerificationFragmentPresenter proxyProvideMainVerificationFragmentPresenter(PresenterModule instance) {
    return instance.provideMainVerificationFragmentPresenter();
  }
}
