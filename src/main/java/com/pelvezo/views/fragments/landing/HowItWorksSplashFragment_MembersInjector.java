/*
 * Writes a HowItWorksSplashFragmentPresenter from a Dagger Provider into
 * HowItWorksSplashFragment's package-private presenter field. injectMembers takes one get() result
 * per call and passes it to the static injectPresenter, which a component may call directly
 * without creating this object.
 */
package com.pelvezo.views.fragments.landing;

import com.pelvezo.presenters.landing.HowItWorksSplashFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowItWorksSplashFragment_MembersInjector implements MembersInjector<HowItWorksSplashFragment> {
  private final Provider<HowItWorksSplashFragmentPresenter> presenterProvider;

  public HowItWorksSplashFragment_MembersInjector(Provider<HowItWorksSplashFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HowItWorksSplashFragment> create(
      Provider<HowItWorksSplashFragmentPresenter> presenterProvider) {
    return new HowItWorksSplashFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HowItWorksSplashFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HowItWorksSplashFragment instance, HowItWorksSplashFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
