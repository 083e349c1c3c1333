/*
 * Supplies DutyFreeRequestsFragmentPresenter by calling
 * PresenterModule.provideDutyFreeRequestsFragmentPresenter on every get(); create and the
 * constructor only keep the module, so nothing is built up front.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.DutyFreeRequestsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideDutyFreeRequestsFragmentPresenterFactory implements Factory<DutyFreeRequestsFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideDutyFreeRequestsFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public DutyFreeRequestsFragmentPresenter get() {
    // checkNotNull hands back a non-null presenter and throws a NullPointerException when the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideDutyFreeRequestsFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DutyFreeRequestsFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideDutyFreeRequestsFragmentPresenterFactory(module);
  }

  /**
   * Skips that check, so a null result comes back as is.
   */
  public static DutyFreeRequestsFragmentPresenter proxyProvideDutyFreeRequestsFragmentPresenter(PresenterModule instance) {
    return instance.provideDutyFreeRequestsFragmentPresenter();
  }
}
