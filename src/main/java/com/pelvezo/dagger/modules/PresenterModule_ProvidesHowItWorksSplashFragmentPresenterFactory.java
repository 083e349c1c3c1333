/*
 * Wraps a PresenterModule so that HowItWorksSplashFragmentPresenter can be requested as a Factory.
 * The module reference never changes after construction. Every get() call goes back to
 * providesHowItWorksSplashFragmentPresenter and keeps no instance here.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.landing.HowItWorksSplashFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesHowItWorksSplashFragmentPresenterFactory
    implements Factory<HowItWorksSplashFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesHowItWorksSplashFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public HowItWorksSplashFragmentPresenter get() {
    // A null returned by the module makes checkNotNull throw with this message instead of handing
    // null to the caller.
    return Preconditions.checkNotNull(
        module.providesHowItWorksSplashFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HowItWorksSplashFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesHowItWorksSplashFragmentPresenterFactory(module);
  }

  /**
   * This static shortcut takes the module as an argument and returns its result without the null
   * check.
   */
  public static HowItWorksSplashFragmentPresenter proxyProvidesHowItWorksSplashFragmentPresenter(
      PresenterModule instance) {
    return instance.providesHowItWorksSplashFragmentPresenter();
  }
}
