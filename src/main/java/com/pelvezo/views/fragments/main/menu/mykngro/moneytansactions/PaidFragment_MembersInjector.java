/*
 * Sets PaidFragment's presenter field from a provider, writing directly into the package-visible
 * field. create simply calls the constructor, and the static injectPresenter sets the field from a
 * presenter the caller supplies.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions;

import com.pelvezo.presenters.main.PaidFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidFragment_MembersInjector
    implements MembersInjector<PaidFragment> {
  private final Provider<PaidFragmentPresenter> presenterProvider;

  public PaidFragment_MembersInjector(Provider<PaidFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaidFragment> create(
      Provider<PaidFragmentPresenter> presenterProvider) {
    return new PaidFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaidFragment instance) {
    // Each injection makes one get() call on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PaidFragment instance, PaidFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
