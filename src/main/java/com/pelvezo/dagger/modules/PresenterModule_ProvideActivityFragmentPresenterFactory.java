/*
 * Dagger factory that hands out ActivityFragmentPresenter objects. Each get() calls
 * provideActivityFragmentPresenter on the held PresenterModule and passes the result through
 * checkNotNull, which throws with the given message if it is null. Nothing is cached here, so two
 * get() calls yield two objects from two module calls.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.ActivityFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideActivityFragmentPresenterFactory
    implements Factory<ActivityFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideActivityFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivityFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideActivityFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideActivityFragmentPresenterFactory(module);
  }

  /** Proxies {@link PresenterModule#provideActivityFragmentPresenter()}. */
  public static ActivityFragmentPresenter proxyProvideActivityFragmentPresenter(
      PresenterModule instance) {
    return instance.provideActivityFragmentPresenter();
  }
}
