/*
 * Makes SendFeedBackFragmentPresenter available as a Factory by calling
 * providesSendFeedBackFragmentPresenter on the PresenterModule it was built with. No presenter is
 * cached in this class. Each get() delegates again and refuses a null.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.SendFeedBackFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesSendFeedBackFragmentPresenterFactory
    implements Factory<SendFeedBackFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesSendFeedBackFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SendFeedBackFragmentPresenter get() {
    // A null from the module causes checkNotNull to throw with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(
        module.providesSendFeedBackFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendFeedBackFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesSendFeedBackFragmentPresenterFactory(module);
  }

  /**
   * This static path calls the module directly and skips that null check.
   */
  public static SendFeedBackFragmentPresenter proxyProvidesSendFeedBackFragmentPresenter(
      PresenterModule instance) {
    return instance.providesSendFeedBackFragmentPresenter();
  }
}
