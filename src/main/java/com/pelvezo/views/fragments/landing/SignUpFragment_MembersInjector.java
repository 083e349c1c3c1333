/*
 * Sets the presenter field of a SignUpFragment from a Provider: injectMembers asks the provider
 * for an instance on each call and passes it to injectPresenter. injectPresenter assigns the
 * package-private field directly, so that field must stay non-private and in this package.
 */
package com.pelvezo.views.fragments.landing;

import com.pelvezo.presenters.landing.SignUpFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpFragmentPresenter> presenterProvider;

  public SignUpFragment_MembersInjector(Provider<SignUpFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<SignUpFragmentPresenter> presenterProvider) {
    return new SignUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SignUpFragment instance, SignUpFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
