/*
 * Fills the presenter field of an EmailVerificationActivity from a Provider. create wraps the
 * provider. Each injectMembers call asks it for a presenter and hands that to injectPresenter,
 * which writes the package-visible field directly.
 */
package com.pelvezo.views.activities;

import com.pelvezo.presenters.main.EmailVerificationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerificationActivity_MembersInjector implements MembersInjector<EmailVerificationActivity> {
  private final Provider<EmailVerificationActivityPresenter> presenterProvider;

  public EmailVerificationActivity_MembersInjector(
      Provider<EmailVerificationActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailVerificationActivity> create(
      Provider<EmailVerificationActivityPresenter> presenterProvider) {
    return new EmailVerificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailVerificationActivity instance) {
    // Whether each get() returns a fresh presenter or a shared one depends on the provider's
    // scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EmailVerificationActivity instance,
      EmailVerificationActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
