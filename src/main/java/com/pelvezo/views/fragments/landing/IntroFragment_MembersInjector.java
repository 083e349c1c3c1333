/*
 * Sets IntroFragment's presenter field from a Dagger Provider. injectMembers fetches an instance
 * with get() on each call and hands it to the static injectPresenter, which assigns the
 * package-private field directly.
 */
package com.pelvezo.views.fragments.landing;

import com.pelvezo.presenters.landing.IntroFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<IntroFragmentPresenter> presenterProvider;

  public IntroFragment_MembersInjector(Provider<IntroFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntroFragment> create(
      Provider<IntroFragmentPresenter> presenterProvider) {
    return new IntroFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IntroFragment instance, IntroFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
