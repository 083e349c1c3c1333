/*
 * Hands IntroFragmentPresenter objects to Dagger by delegating to the PresenterModule passed in at
 * construction. get() forwards each request, and the static proxy makes the same call without
 * needing a factory.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.landing.IntroFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideIntroFragmentPresenterFactory implements Factory<IntroFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideIntroFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IntroFragmentPresenter get() {
    // Turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideIntroFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntroFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideIntroFragmentPresenterFactory(module);
  }

  public static IntroFragmentPresenter proxyProvideIntroFragmentPresenter(PresenterModule instance) {
    return instance.provideIntroFragmentPresenter();
  }
}
