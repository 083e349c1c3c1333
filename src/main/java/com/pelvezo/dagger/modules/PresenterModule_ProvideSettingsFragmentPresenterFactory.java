/*
 * Supplies SettingsFragmentPresenter to Dagger by forwarding requests to
 * PresenterModule.provideSettingsFragmentPresenter(). The factory holds just the module and caches
 * no presenter between get() calls.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.SettingsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideSettingsFragmentPresenterFactory implements Factory<SettingsFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSettingsFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SettingsFragmentPresenter get() {
    // Throws NullPointerException with this message rather than return null.
    return Preconditions.checkNotNull(
        module.provideSettingsFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideSettingsFragmentPresenterFactory(module);
  }

  /**
   * Direct call for code with a module in hand; null is not checked.
   */
  public static SettingsFragmentPresenter proxyProvideSettingsFragmentPresenter(PresenterModule instance) {
    return instance.provideSettingsFragmentPresenter();
  }
}
