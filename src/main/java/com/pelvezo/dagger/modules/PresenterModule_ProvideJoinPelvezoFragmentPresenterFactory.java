/*
 * Delivers JoinPelvezoFragmentPresenter to Dagger by calling
 * PresenterModule.provideJoinPelvezoFragmentPresenter() on demand. No instance is kept here, so
 * whether callers share one presenter depends on the module.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.landing.JoinPelvezoFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideJoinPelvezoFragmentPresenterFactory implements Factory<JoinPelvezoFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideJoinPelvezoFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public JoinPelvezoFragmentPresenter get() {
    // Rejects a null result with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideJoinPelvezoFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JoinPelvezoFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideJoinPelvezoFragmentPresenterFactory(module);
  }

  /**
   * Makes the same module call as get(), but a null result passes through unchecked.
   */
  public static JoinPelvezoFragmentPresenter proxyProvideJoinPelvezoFragmentPresenter(PresenterModule instance) {
    return instance.provideJoinPelvezoFragmentPresenter();
  }
}
