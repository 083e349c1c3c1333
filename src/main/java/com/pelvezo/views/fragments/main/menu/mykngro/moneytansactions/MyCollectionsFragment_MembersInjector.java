/*
 * Sets MyCollectionsFragment's presenter field from a provider, writing directly into the
 * package-visible field. create simply calls the constructor, and the static injectPresenter sets
 * the field from a presenter the caller supplies, with no provider involved.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions;

import com.pelvezo.presenters.main.MyCollectionsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionsFragment_MembersInjector
    implements MembersInjector<MyCollectionsFragment> {
  private final Provider<MyCollectionsFragmentPresenter> presenterProvider;

  public MyCollectionsFragment_MembersInjector(
      Provider<MyCollectionsFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCollectionsFragment> create(
      Provider<MyCollectionsFragmentPresenter> presenterProvider) {
    return new MyCollectionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCollectionsFragment instance) {
    // Each injection makes one get() call on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyCollectionsFragment instance, MyCollectionsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
