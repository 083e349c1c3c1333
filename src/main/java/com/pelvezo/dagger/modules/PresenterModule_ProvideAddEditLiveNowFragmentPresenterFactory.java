/*
 * Supplies AddEditLiveNowFragmentPresenter to Dagger. get() asks the stored PresenterModule for a
 * new presenter on each call and throws if the module returns null, keeping the promise that a
 * non-@Nullable binding never yields null.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.AddEditLiveNowFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideAddEditLiveNowFragmentPresenterFactory
    implements Factory<AddEditLiveNowFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideAddEditLiveNowFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public AddEditLiveNowFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAddEditLiveNowFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() and the public constructor build the same object, while the proxy method below calls
   * the module method directly with no null check.
   */
  public static Factory<AddEditLiveNowFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideAddEditLiveNowFragmentPresenterFactory(module);
  }

  /** Proxies {@link PresenterModule#provideAddEditLiveNowFragmentPresenter()}. */
  public static AddEditLiveNowFragmentPresenter proxyProvideAddEditLiveNowFragmentPresenter(
      PresenterModule instance) {
    return instance.provideAddEditLiveNowFragmentPresenter();
  }
}
