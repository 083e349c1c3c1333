/*
 * Adapts PresenterModule's providesHowItFragmentPresenter to Factory<HowItWorksFragmentPresenter>.
 * The constructor and create() both only wrap the module. get() then calls the module on every
 * request and rejects a null result.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.HowItWorksFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesHowItFragmentPresenterFactory
    implements Factory<HowItWorksFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesHowItFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public HowItWorksFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.providesHowItFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HowItWorksFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesHowItFragmentPresenterFactory(module);
  }

  /**
   * Unlike get(), this calls the module with no null check, so a null from
   * providesHowItFragmentPresenter is passed through unchanged.
   */
  public static HowItWorksFragmentPresenter proxyProvidesHowItFragmentPresenter(
      PresenterModule instance) {
    return instance.providesHowItFragmentPresenter();
  }
}
