/*
 * Sets the presenter field of an EnterVerificationActivity. injectMembers pulls one presenter from
 * the stored Provider on each call and passes it to injectPresenter, which assigns the field
 * directly. create is a static factory that wraps the provider.
 */
package com.pelvezo.views.activities;

import com.pelvezo.presenters.EnterVerificationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterVerificationActivity_MembersInjector implements MembersInjector<EnterVerificationActivity> {
  private final Provider<EnterVerificationActivityPresenter> presenterProvider;

  public EnterVerificationActivity_MembersInjector(
      Provider<EnterVerificationActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterVerificationActivity> create(
      Provider<EnterVerificationActivityPresenter> presenterProvider) {
    return new EnterVerificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnterVerificationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EnterVerificationActivity instance,
      EnterVerificationActivityPresenter presenter) {
    // A plain field write with no check, so whatever the caller passes, null included, is stored
    // as is.
    instance.presenter = presenter;
  }
}
