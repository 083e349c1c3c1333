/*
 * Provides SplashActivityPresenter to Dagger by delegating each get() to the PresenterModule given
 * to the constructor or create(). The static proxy makes the same call on any module instance.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.landing.SplashActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideSplashActivityPresenterFactory implements Factory<SplashActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSplashActivityPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SplashActivityPresenter get() {
    // Guards the result: a null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSplashActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashActivityPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideSplashActivityPresenterFactory(module);
  }

  /**
   * No null check is made here.
   */
  public static SplashActivityPresenter proxyProvideSplashActivityPresenter(PresenterModule instance) {
    return instance.provideSplashActivityPresenter();
  }
}
