/*
 * Supplies SendItemOverseasFragmentPresenter to Dagger through
 * PresenterModule.provideBuyForMeFragmentPresenter. The constructor and create only keep the
 * module, so nothing is built until get() runs, and every get() asks the module again.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.SendItemOverseasFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideBuyForMeFragmentPresenterFactory implements Factory<SendItemOverseasFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideBuyForMeFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SendItemOverseasFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideBuyForMeFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendItemOverseasFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideBuyForMeFragmentPresenterFactory(module);
  }

  /**
   * Skips the null check, so a null from the module is returned unchanged rather than raising a
   * NullPointerException.
   */
  public static SendItemOverseasFragmentPresenter proxyProvideBuyForMeFragmentPresenter(PresenterModule instance) {
    return instance.provideBuyForMeFragmentPresenter();
  }
}
