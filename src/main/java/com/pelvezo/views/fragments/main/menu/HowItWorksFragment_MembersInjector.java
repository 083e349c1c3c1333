/*
 * Sets the presenter field on a HowItWorksFragment with a value taken from a Provider.
 * injectMembers gets one presenter per call and passes it to the static injectPresenter, which
 * writes the package-visible field.
 */
package com.pelvezo.views.fragments.main.menu;

import com.pelvezo.presenters.main.HowItWorksFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowItWorksFragment_MembersInjector implements MembersInjector<HowItWorksFragment> {
  private final Provider<HowItWorksFragmentPresenter> presenterProvider;

  public HowItWorksFragment_MembersInjector(
      Provider<HowItWorksFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HowItWorksFragment> create(
      Provider<HowItWorksFragmentPresenter> presenterProvider) {
    return new HowItWorksFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HowItWorksFragment instance) {
    // The provider is asked again on each injection; whether the presenter is reused depends on
    // the provider, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HowItWorksFragment instance,
      HowItWorksFragmentPresenter presenter) {
    // The direct write depends on the field being non-private and in this package.
    instance.presenter = presenter;
  }
}
