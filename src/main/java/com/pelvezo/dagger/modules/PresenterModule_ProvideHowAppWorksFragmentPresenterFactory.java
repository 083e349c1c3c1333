/*
 * Supplies an HtmlContentFragmentPresenter to Dagger through
 * PresenterModule.provideHowAppWorksFragmentPresenter(). The factory caches nothing, so every
 * get() call reaches the module again.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.HtmlContentFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideHowAppWorksFragmentPresenterFactory implements Factory<HtmlContentFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideHowAppWorksFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public HtmlContentFragmentPresenter get() {
    // A null from the module stops here with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.provideHowAppWorksFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HtmlContentFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideHowAppWorksFragmentPresenterFactory(module);
  }

  /**
   * Unlike get(), this calls the module with no null check.
   */
  public static HtmlContentFragmentPresenter proxyProvideHowAppWorksFragmentPresenter(PresenterModule instance) {
    return instance.provideHowAppWorksFragmentPresenter();
  }
}
