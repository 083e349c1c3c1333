/*
 * Exposes MyIncomesPresenter to Dagger as a Factory that keeps a PresenterModule and forwards each
 * get() to provideMyIncomesPresenter().
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.MyIncomesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMyIncomesPresenterFactory implements Factory<MyIncomesPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMyIncomesPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MyIncomesPresenter get() {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyIncomesPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<MyIncomesPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMyIncomesPresenterFactory(module);
  }

  /**
   * Direct module call with no null guard.
   */
  public static MyIncomesPresenter proxyProvideMyIncomesPresenter(PresenterModule instance) {
    return instance.provideMyIncomesPresenter();
  }
}
