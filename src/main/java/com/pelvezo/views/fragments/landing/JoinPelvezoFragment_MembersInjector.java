/*
 * Fills the presenter field of a JoinPelvezoFragment from a Provider. injectMembers asks the
 * provider for a presenter on every call and hands it to the static injectPresenter.
 * injectPresenter can also be called directly with a presenter already in hand.
 */
package com.pelvezo.views.fragments.landing;

import com.pelvezo.presenters.landing.JoinPelvezoFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns JoinPelvezoFragment.presenter directly, so that field cannot be private.
 */
public final class JoinPelvezoFragment_MembersInjector implements MembersInjector<JoinPelvezoFragment> {
  private final Provider<JoinPelvezoFragmentPresenter> presenterProvider;

  public JoinPelvezoFragment_MembersInjector(Provider<JoinPelvezoFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<JoinPelvezoFragment> create(
      Provider<JoinPelvezoFragmentPresenter> presenterProvider) {
    return new JoinPelvezoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JoinPelvezoFragment instance) {
    // The provider is queried again on each call and its result is not cached here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(JoinPelvezoFragment instance,
      JoinPelvezoFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
