/*
 * Sets the presenter field of a SendFeedBackFragment from a Provider. injectMembers asks the
 * provider for one presenter per call and passes it to the static setter, which can also be called
 * on its own.
 */
package com.pelvezo.views.fragments.main.menu;

import com.pelvezo.presenters.main.SendFeedBackFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFeedBackFragment_MembersInjector implements MembersInjector<SendFeedBackFragment> {
  private final Provider<SendFeedBackFragmentPresenter> presenterProvider;

  public SendFeedBackFragment_MembersInjector(
      Provider<SendFeedBackFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendFeedBackFragment> create(
      Provider<SendFeedBackFragmentPresenter> presenterProvider) {
    return new SendFeedBackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendFeedBackFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SendFeedBackFragment instance,
      SendFeedBackFragmentPresenter presenter) {
    // Writes the package-private field directly, which works only because this class shares the
    // fragment's package.
    instance.presenter = presenter;
  }
}
