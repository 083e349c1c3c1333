/*
 * Sets SignInFragment.presenter from a Provider. injectMembers fetches one presenter per call and
 * passes it to the static injectPresenter. injectPresenter writes the field directly, so the field
 * cannot be private.
 */
package com.pelvezo.views.fragments.landing;

import com.pelvezo.presenters.landing.SignInFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<SignInFragmentPresenter> presenterProvider;

  public SignInFragment_MembersInjector(Provider<SignInFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<SignInFragmentPresenter> presenterProvider) {
    return new SignInFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The provider is asked again on each call and its result is not cached in this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignInFragment instance,
      SignInFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
