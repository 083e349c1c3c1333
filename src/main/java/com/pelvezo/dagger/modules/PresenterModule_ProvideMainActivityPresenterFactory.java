/*
 * Gives Dagger MainActivityPresenter instances by delegating every get() to
 * PresenterModule.provideMainActivityPresenter(). The factory stores only the module and adds a
 * non-null guard.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.MainActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMainActivityPresenterFactory implements Factory<MainActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMainActivityPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MainActivityPresenter get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideMainActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivityPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMainActivityPresenterFactory(module);
  }

  /**
   * Makes the bare module call, without the guard in get().
   */
  public static MainActivityPresenter proxyProvideMainActivityPresenter(PresenterModule instance) {
    return instance.provideMainActivityPresenter();
  }
}
