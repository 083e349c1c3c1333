/*
 * Gives Dagger MyTripsFragmentPresenter objects from the PresenterModule passed to the constructor
 * or create(). get() forwards each request to the module and refuses null.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.MyTripsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMyTripsFragmentPresenterFactory implements Factory<MyTripsFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMyTripsFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MyTripsFragmentPresenter get() {
    // Preconditions throws NullPointerException with this message when
    // provideMyTripsFragmentPresenter() returns null.
    return Preconditions.checkNotNull(
        module.provideMyTripsFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyTripsFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMyTripsFragmentPresenterFactory(module);
  }

  /**
   * Unchecked version of the same module call.
   */
  public static MyTripsFragmentPresenter proxyProvideMyTripsFragmentPresenter(PresenterModule instance) {
    return instance.provideMyTripsFragmentPresenter();
  }
}
