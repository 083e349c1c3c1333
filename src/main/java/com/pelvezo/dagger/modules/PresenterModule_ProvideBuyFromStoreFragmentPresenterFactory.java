/*
 * Supplies BuyFromStoreFragmentPresenter by delegating to
 * PresenterModule.provideBuyFromStoreFragmentPresenter. The factory keeps no presenter of its own,
 * so each get() returns whatever the module hands back that time.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.BuyFromStoreFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideBuyFromStoreFragmentPresenterFactory implements Factory<BuyFromStoreFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideBuyFromStoreFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public BuyFromStoreFragmentPresenter get() {
    // A null result is rejected with a NullPointerException rather than injected.
    return Preconditions.checkNotNull(
        module.provideBuyFromStoreFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyFromStoreFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideBuyFromStoreFragmentPresenterFactory(module);
  }

  /**
   * No null check on this path.
   */
  public static BuyFromStoreFragmentPresenter proxyProvideBuyFromStoreFragmentPresenter(PresenterModule instance) {
    return instance.provideBuyFromStoreFragmentPresenter();
  }
}
