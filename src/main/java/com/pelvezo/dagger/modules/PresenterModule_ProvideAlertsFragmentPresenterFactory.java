/*
 * Dagger factory for AlertsFragmentPresenter. get() delegates to the stored PresenterModule and
 * guards the result with checkNotNull. create() wraps a module in a new factory, and the static
 * proxy calls the module method with no factory and no null check.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.AlertsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideAlertsFragmentPresenterFactory
    implements Factory<AlertsFragmentPresenter> {
  /**
   * Must be non-null by the time get() runs, or the call on it throws.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideAlertsFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public AlertsFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAlertsFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertsFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideAlertsFragmentPresenterFactory(module);
  }

  /** Proxies {@link PresenterModule#provideAlertsFragmentPresenter()}. */
  public static AlertsFragmentPresenter proxyProvideAlertsFragmentPresenter(
      PresenterModule instance) {
    return instance.provideAlertsFragmentPresenter();
  }
}
