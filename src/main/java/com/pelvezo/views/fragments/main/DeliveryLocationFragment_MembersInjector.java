/*
 * Fills the two @Inject fields of DeliveryLocationFragment from providers. injectMembers asks each
 * provider for a value, presenter first and then shared prefs, and writes it directly into the
 * fragment's field. The static helpers do the same for one field from a given value. The fragment
 * calls this through the presenters component in onActivityCreated.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.main.DeliveryLocationFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryLocationFragment_MembersInjector
    implements MembersInjector<DeliveryLocationFragment> {
  private final Provider<DeliveryLocationFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public DeliveryLocationFragment_MembersInjector(
      Provider<DeliveryLocationFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<DeliveryLocationFragment> create(
      Provider<DeliveryLocationFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new DeliveryLocationFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(DeliveryLocationFragment instance) {
    // One get per provider per call, so each injection takes a fresh value from its provider.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(DeliveryLocationFragment instance,
      DeliveryLocationFragmentPresenter presenter) {
    // Writes the field directly, so it must be visible in this package, as the fragment's
    // package-private fields are.
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(DeliveryLocationFragment instance,
      SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
