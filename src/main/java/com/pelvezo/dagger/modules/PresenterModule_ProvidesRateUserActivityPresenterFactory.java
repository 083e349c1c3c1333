/*
 * Provides RateUserActivityPresenter through the Factory interface by calling PresenterModule's
 * providesRateUserActivityPresenter. The module is the only state held. Each get() asks it afresh
 * and throws instead of returning null.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.RateUserActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesRateUserActivityPresenterFactory
    implements Factory<RateUserActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesRateUserActivityPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public RateUserActivityPresenter get() {
    // checkNotNull stops a null module result here with a NullPointerException that carries the
    // quoted message.
    return Preconditions.checkNotNull(
        module.providesRateUserActivityPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateUserActivityPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesRateUserActivityPresenterFactory(module);
  }

  /**
   * This static helper calls the module directly and does not apply the null check done in get().
   */
  public static RateUserActivityPresenter proxyProvidesRateUserActivityPresenter(
      PresenterModule instance) {
    return instance.providesRateUserActivityPresenter();
  }
}
