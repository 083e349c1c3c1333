/*
 * Supplies the HTML-content fragment's presenter from a Provider: injectMembers fetches one
 * presenter per call and passes it to the static injectPresenter, which writes the package-private
 * field.
 */
package com.pelvezo.views.fragments;

import com.pelvezo.presenters.HtmlContentFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlContentFragment_MembersInjector implements MembersInjector<HtmlContentFragment> {
  private final Provider<HtmlContentFragmentPresenter> presenterProvider;

  public HtmlContentFragment_MembersInjector(
      Provider<HtmlContentFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HtmlContentFragment> create(
      Provider<HtmlContentFragmentPresenter> presenterProvider) {
    return new HtmlContentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HtmlContentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller already holding a presenter can set the field without building an
   * injector.
   */
  public static void injectPresenter(
      HtmlContentFragment instance, HtmlContentFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
