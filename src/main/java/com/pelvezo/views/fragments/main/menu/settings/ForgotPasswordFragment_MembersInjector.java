/*
 * Puts a ForgotPasswordFragmentPresenter into a ForgotPasswordFragment's presenter field.
 * injectMembers takes one value from the provider on each call and hands it to the static
 * injectPresenter, which writes the field directly. That direct write needs the field to be
 * visible within this package.
 */
package com.pelvezo.views.fragments.main.menu.settings;

import com.pelvezo.presenters.main.ForgotPasswordFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPasswordFragmentPresenter> presenterProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<ForgotPasswordFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPasswordFragmentPresenter> presenterProvider) {
    return new ForgotPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForgotPasswordFragment instance, ForgotPasswordFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
