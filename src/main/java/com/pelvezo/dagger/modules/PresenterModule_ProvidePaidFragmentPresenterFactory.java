/*
 * Provides PaidFragmentPresenter to Dagger by forwarding each get() to the stored
 * PresenterModule's providePaidFragmentPresenter(), with a non-null check on the way out.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.PaidFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidePaidFragmentPresenterFactory implements Factory<PaidFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePaidFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PaidFragmentPresenter get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePaidFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaidFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidePaidFragmentPresenterFactory(module);
  }

  /**
   * Calls the module directly; null is returned as is.
   */
  public static PaidFragmentPresenter proxyProvidePaidFragmentPresenter(PresenterModule instance) {
    return instance.providePaidFragmentPresenter();
  }
}
