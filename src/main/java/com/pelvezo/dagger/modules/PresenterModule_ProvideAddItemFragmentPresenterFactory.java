/*
 * Dagger factory for AddEditProductFragmentPresenter, named after the module method
 * provideAddItemFragmentPresenter rather than the presenter type. Each get() calls that method on
 * the stored module and rejects null through checkNotNull.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.AddEditProductFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideAddItemFragmentPresenterFactory
    implements Factory<AddEditProductFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideAddItemFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public AddEditProductFragmentPresenter get() {
    // No caching: two get() calls run the module method twice and so return two distinct
    // presenters.
    return Preconditions.checkNotNull(
        module.provideAddItemFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddEditProductFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideAddItemFragmentPresenterFactory(module);
  }

  /** Proxies {@link PresenterModule#provideAddItemFragmentPresenter()}. */
  public static AddEditProductFragmentPresenter proxyProvideAddItemFragmentPresenter(
      PresenterModule instance) {
    return instance.provideAddItemFragmentPresenter();
  }
}
