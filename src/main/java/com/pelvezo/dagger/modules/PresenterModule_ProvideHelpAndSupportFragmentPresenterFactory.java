/*
 * Supplies HelpAndSupportFragmentPresenter by calling
 * PresenterModule.provideHelpAndSupportFragmentPresenter whenever get() runs. The module is the
 * factory's only state, and no presenter is kept between calls.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.HelpAndSupportFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideHelpAndSupportFragmentPresenterFactory implements Factory<HelpAndSupportFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideHelpAndSupportFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public HelpAndSupportFragmentPresenter get() {
    // checkNotNull returns the presenter or throws a NullPointerException with the quoted message
    // when it is null.
    return Preconditions.checkNotNull(
        module.provideHelpAndSupportFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpAndSupportFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideHelpAndSupportFragmentPresenterFactory(module);
  }

  /**
   * Calls the module directly and skips that check, so a null passes through.
   */
  public static HelpAndSupportFragmentPresenter proxyProvideHelpAndSupportFragmentPresenter(PresenterModule instance) {
    return instance.provideHelpAndSupportFragmentPresenter();
  }
}
