/*
 * Sets the presenter field on a HelpAndSupportFragment with a value taken from a Provider.
 * injectMembers gets one presenter from the provider on each call and passes it to the static
 * injectPresenter, which writes the package-visible field directly.
 */
package com.pelvezo.views.fragments.main.menu;

import com.pelvezo.presenters.main.HelpAndSupportFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAndSupportFragment_MembersInjector implements MembersInjector<HelpAndSupportFragment> {
  private final Provider<HelpAndSupportFragmentPresenter> presenterProvider;

  public HelpAndSupportFragment_MembersInjector(
      Provider<HelpAndSupportFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpAndSupportFragment> create(
      Provider<HelpAndSupportFragmentPresenter> presenterProvider) {
    return new HelpAndSupportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpAndSupportFragment instance) {
    // The provider is asked again on every injection; this class does not decide whether the
    // presenter is new or shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HelpAndSupportFragment instance,
      HelpAndSupportFragmentPresenter presenter) {
    // This works only because presenter is not private and this class is in the same package.
    instance.presenter = presenter;
  }
}
