/*
 * Assigns a RateUserActivityPresenter to a RateUserActivity. create wraps a Provider.
 * injectMembers draws one presenter from it per call and forwards it to injectPresenter, which
 * writes the activity's package-visible field with no further checks.
 */
package com.pelvezo.views.activities;

import com.pelvezo.presenters.main.RateUserActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateUserActivity_MembersInjector implements MembersInjector<RateUserActivity> {
  private final Provider<RateUserActivityPresenter> presenterProvider;

  public RateUserActivity_MembersInjector(
      Provider<RateUserActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RateUserActivity> create(
      Provider<RateUserActivityPresenter> presenterProvider) {
    return new RateUserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RateUserActivity instance) {
    // The presenter is drawn from the provider at each injection, not when the injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RateUserActivity instance,
      RateUserActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
