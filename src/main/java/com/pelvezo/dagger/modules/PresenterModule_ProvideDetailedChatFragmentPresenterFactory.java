/*
 * Supplies DetailedChatFragmentPresenter by calling
 * PresenterModule.provideDetailedChatFragmentPresenter whenever get() runs; its only state is the
 * module passed to the constructor or to create.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.DetailedChatFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideDetailedChatFragmentPresenterFactory implements Factory<DetailedChatFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideDetailedChatFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public DetailedChatFragmentPresenter get() {
    // A null presenter stops here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideDetailedChatFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailedChatFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideDetailedChatFragmentPresenterFactory(module);
  }

  /**
   * Bypasses the null check and returns whatever the module gives.
   */
  public static DetailedChatFragmentPresenter proxyProvideDetailedChatFragmentPresenter(PresenterModule instance) {
    return instance.provideDetailedChatFragmentPresenter();
  }
}
