/*
 * Puts a ChangePasswordFragmentPresenter into a ChangePasswordFragment's presenter field.
 * injectMembers takes one value from the provider on each call and passes it to the static
 * injectPresenter, which writes the field directly. That direct write needs the field to be
 * visible within this package, so the field cannot become private.
 */
package com.pelvezo.views.fragments.main.menu.settings;

import com.pelvezo.presenters.main.ChangePasswordFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordFragmentPresenter> presenterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ChangePasswordFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordFragmentPresenter> presenterProvider) {
    return new ChangePasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePasswordFragment instance, ChangePasswordFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
