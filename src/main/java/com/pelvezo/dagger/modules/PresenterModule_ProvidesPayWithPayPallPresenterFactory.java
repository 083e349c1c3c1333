/*
 * Turns PresenterModule's providesPayWithPayPallPresenter into a Factory<PayWithPayPallPresenter>.
 * The module is fixed at construction. The class stores no presenter, so each get() repeats the
 * module call and rejects null.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.PayWithPayPallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesPayWithPayPallPresenterFactory
    implements Factory<PayWithPayPallPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesPayWithPayPallPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PayWithPayPallPresenter get() {
    // When the module returns null, this throws a NullPointerException with the quoted message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.providesPayWithPayPallPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayWithPayPallPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesPayWithPayPallPresenterFactory(module);
  }

  /**
   * This static bypass omits the null check and returns the module's result as is.
   */
  public static PayWithPayPallPresenter proxyProvidesPayWithPayPallPresenter(
      PresenterModule instance) {
    return instance.providesPayWithPayPallPresenter();
  }
}
