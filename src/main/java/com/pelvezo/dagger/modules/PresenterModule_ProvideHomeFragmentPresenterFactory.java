/*
 * Supplies HomeFragmentPresenter to Dagger by asking the stored PresenterModule each time get()
 * runs. create() and the constructor build the same factory, and the static proxy calls the module
 * method directly.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.HomeFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideHomeFragmentPresenterFactory implements Factory<HomeFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideHomeFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public HomeFragmentPresenter get() {
    // Fails fast with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideHomeFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideHomeFragmentPresenterFactory(module);
  }

  public static HomeFragmentPresenter proxyProvideHomeFragmentPresenter(PresenterModule instance) {
    return instance.provideHomeFragmentPresenter();
  }
}
