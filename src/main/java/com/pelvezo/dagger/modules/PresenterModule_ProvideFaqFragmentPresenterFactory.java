/*
 * Supplies FaqFragmentPresenter by calling PresenterModule.provideFaqFragmentPresenter on each
 * get(), with the module as the factory's only state.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.FaqFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideFaqFragmentPresenterFactory implements Factory<FaqFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideFaqFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public FaqFragmentPresenter get() {
    // Throws a NullPointerException with the quoted message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideFaqFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaqFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideFaqFragmentPresenterFactory(module);
  }

  /**
   * Calls the module without that check, returning a null as is.
   */
  public static FaqFragmentPresenter proxyProvideFaqFragmentPresenter(PresenterModule instance) {
    return instance.provideFaqFragmentPresenter();
  }
}
