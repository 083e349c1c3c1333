/*
 * Dagger members injector that sets the presenter field of a BrowseRequestsFragment. injectMembers
 * asks the provider for a presenter on each call. The static injectPresenter lets a component
 * assign a presenter it already holds.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import com.pelvezo.presenters.main.BrowseRequestFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseRequestsFragment_MembersInjector implements MembersInjector<BrowseRequestsFragment> {
  private final Provider<BrowseRequestFragmentPresenter> presenterProvider;

  public BrowseRequestsFragment_MembersInjector(Provider<BrowseRequestFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrowseRequestsFragment> create(Provider<BrowseRequestFragmentPresenter> presenterProvider) {
    return new BrowseRequestsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrowseRequestsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BrowseRequestsFragment instance,
      BrowseRequestFragmentPresenter presenter) {
    // This is a direct assignment from the same package, which is why the fragment's presenter
    // field cannot be private.
    instance.presenter = presenter;
  }
}
