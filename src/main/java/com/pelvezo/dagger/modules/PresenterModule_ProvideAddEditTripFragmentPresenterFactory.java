/*
 * Dagger factory for AddEditTripFragmentPresenter that delegates each get() to
 * PresenterModule.provideAddEditTripFragmentPresenter and fails fast on a null result. Callers get
 * a fresh presenter per call unless something outside this class caches it.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.AddEditTripFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideAddEditTripFragmentPresenterFactory
    implements Factory<AddEditTripFragmentPresenter> {
  /**
   * Set once in the constructor and never reassigned. PresenterModule has no fields, so the
   * factory's output depends only on the module method.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideAddEditTripFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public AddEditTripFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAddEditTripFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddEditTripFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideAddEditTripFragmentPresenterFactory(module);
  }

  /** Proxies {@link PresenterModule#provideAddEditTripFragmentPresenter()}. */
  public static AddEditTripFragmentPresenter proxyProvideAddEditTripFragmentPresenter(
      PresenterModule instance) {
    return instance.provideAddEditTripFragmentPresenter();
  }
}
