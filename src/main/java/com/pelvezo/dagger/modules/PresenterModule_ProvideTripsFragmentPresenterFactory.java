/*
 * Supplies TripsFragmentPresenter to Dagger from PresenterModule.provideTripsFragmentPresenter().
 * The factory stores only the module and calls it afresh for each get().
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.TripsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideTripsFragmentPresenterFactory implements Factory<TripsFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideTripsFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public TripsFragmentPresenter get() {
    // If the module yields null, Preconditions throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTripsFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripsFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideTripsFragmentPresenterFactory(module);
  }

  /**
   * Unchecked static form of the same module call.
   */
  public static TripsFragmentPresenter proxyProvideTripsFragmentPresenter(PresenterModule instance) {
    return instance.provideTripsFragmentPresenter();
  }
}
