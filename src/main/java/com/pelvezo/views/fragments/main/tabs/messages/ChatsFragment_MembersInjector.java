/*
 * Sets ChatsFragment's presenter field from the Provider it is built with, and calls get() on it
 * each time injectMembers runs.
 */
package com.pelvezo.views.fragments.main.tabs.messages;

import com.pelvezo.presenters.main.ChatsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatsFragment_MembersInjector implements MembersInjector<ChatsFragment> {
  private final Provider<ChatsFragmentPresenter> presenterProvider;

  public ChatsFragment_MembersInjector(Provider<ChatsFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatsFragment> create(
      Provider<ChatsFragmentPresenter> presenterProvider) {
    return new ChatsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static setter writes a given presenter straight into the package-visible field.
   */
  public static void injectPresenter(ChatsFragment instance,
      ChatsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
