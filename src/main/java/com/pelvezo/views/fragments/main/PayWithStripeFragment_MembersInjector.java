/*
 * Dagger member injector for PayWithStripeFragment. It fills the presenter and sharedPrefs fields
 * from their providers.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.PayWithStripePresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWithStripeFragment_MembersInjector implements MembersInjector<PayWithStripeFragment> {
  private final Provider<PayWithStripePresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public PayWithStripeFragment_MembersInjector(Provider<PayWithStripePresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<PayWithStripeFragment> create(
      Provider<PayWithStripePresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new PayWithStripeFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(PayWithStripeFragment instance) {
    // Each call takes fresh values from the providers, so whether instances are shared depends on
    // how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Writes the package-private field directly. This only works because the injector and the
   * fragment share a package and the field is not private.
   */
  public static void injectPresenter(
      PayWithStripeFragment instance, PayWithStripePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(
      PayWithStripeFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
