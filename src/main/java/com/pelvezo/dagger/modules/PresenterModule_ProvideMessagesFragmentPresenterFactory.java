/*
 * Supplies ChatsFragmentPresenter to Dagger through
 * PresenterModule.provideMessagesFragmentPresenter(), so the module method and the provided type
 * carry different names. get() calls the module on each request.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.ChatsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMessagesFragmentPresenterFactory implements Factory<ChatsFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMessagesFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ChatsFragmentPresenter get() {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessagesFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatsFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMessagesFragmentPresenterFactory(module);
  }

  /**
   * Makes the same call as get(), minus the null check.
   */
  public static ChatsFragmentPresenter proxyProvideMessagesFragmentPresenter(PresenterModule instance) {
    return instance.provideMessagesFragmentPresenter();
  }
}
