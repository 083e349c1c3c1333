/*
 * Turns PresenterModule.provideMainFragmentPresenter() into a Dagger Factory for
 * MainFragmentPresenter. get() calls the module each time, and the static proxy makes the same
 * call without a factory object.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.MainFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMainFragmentPresenterFactory implements Factory<MainFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMainFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MainFragmentPresenter get() {
    // Guards against null: the module's result must be non-null, or NullPointerException follows.
    return Preconditions.checkNotNull(
        module.provideMainFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMainFragmentPresenterFactory(module);
  }

  public static MainFragmentPresenter proxyProvideMainFragmentPresenter(PresenterModule instance) {
    return instance.provideMainFragmentPresenter();
  }
}
