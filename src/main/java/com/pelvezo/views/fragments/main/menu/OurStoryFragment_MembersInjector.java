/*
 * Sets the presenter field on an OurStoryFragment with a value taken from a Provider.
 * injectMembers gets one presenter per call and passes it to the static injectPresenter, which
 * assigns the package-visible field.
 */
package com.pelvezo.views.fragments.main.menu;

import com.pelvezo.presenters.OurStoryFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OurStoryFragment_MembersInjector implements MembersInjector<OurStoryFragment> {
  private final Provider<OurStoryFragmentPresenter> presenterProvider;

  public OurStoryFragment_MembersInjector(Provider<OurStoryFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OurStoryFragment> create(
      Provider<OurStoryFragmentPresenter> presenterProvider) {
    return new OurStoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OurStoryFragment instance) {
    // A fresh get on each call; reuse is up to the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OurStoryFragment instance,
      OurStoryFragmentPresenter presenter) {
    // Relies on presenter being non-private and in the same package as this class.
    instance.presenter = presenter;
  }
}
