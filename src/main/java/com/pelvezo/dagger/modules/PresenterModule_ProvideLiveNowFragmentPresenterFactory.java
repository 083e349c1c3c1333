/*
 * Supplies LiveNowFragmentPresenter to Dagger. The constructor or create() stores a
 * PresenterModule, and each get() asks that module for a presenter.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.LiveNowFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideLiveNowFragmentPresenterFactory implements Factory<LiveNowFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideLiveNowFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public LiveNowFragmentPresenter get() {
    // Null is not allowed here; Preconditions throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLiveNowFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveNowFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideLiveNowFragmentPresenterFactory(module);
  }

  /**
   * Calls the module directly, for callers that have a module but no factory; there is no null
   * check.
   */
  public static LiveNowFragmentPresenter proxyProvideLiveNowFragmentPresenter(PresenterModule instance) {
    return instance.provideLiveNowFragmentPresenter();
  }
}
