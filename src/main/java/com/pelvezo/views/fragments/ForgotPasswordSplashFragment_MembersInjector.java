/*
 * Sets the presenter field on the forgot-password fragment from a Provider: injectMembers takes
 * one presenter from the provider per call and hands it to the static injectPresenter, which
 * assigns the package-private field.
 */
package com.pelvezo.views.fragments;

import com.pelvezo.presenters.ForgotPasswordSplashFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordSplashFragment_MembersInjector implements MembersInjector<ForgotPasswordSplashFragment> {
  private final Provider<ForgotPasswordSplashFragmentPresenter> presenterProvider;

  public ForgotPasswordSplashFragment_MembersInjector(
      Provider<ForgotPasswordSplashFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory returning a new injector around the given provider.
   */
  public static MembersInjector<ForgotPasswordSplashFragment> create(
      Provider<ForgotPasswordSplashFragmentPresenter> presenterProvider) {
    return new ForgotPasswordSplashFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordSplashFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ForgotPasswordSplashFragment instance, ForgotPasswordSplashFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
