/*
 * Fills PayPalFragment's presenter and sharedPrefs fields from two Dagger Providers. injectMembers
 * asks each provider for an instance, presenter first and then sharedPrefs, and writes them
 * through the static inject methods, which set the package-private fields directly. A component
 * can call those static methods to inject one field without creating this object.
 */
package com.pelvezo.views.fragments;

import com.pelvezo.presenters.PayWithPayPallPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPalFragment_MembersInjector implements MembersInjector<PayPalFragment> {
  private final Provider<PayWithPayPallPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public PayPalFragment_MembersInjector(Provider<PayWithPayPallPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<PayPalFragment> create(
      Provider<PayWithPayPallPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new PayPalFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(PayPalFragment instance) {
    // Each injectMembers call takes fresh get() results, so whether instances are shared depends
    // on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(PayPalFragment instance, PayWithPayPallPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(PayPalFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
