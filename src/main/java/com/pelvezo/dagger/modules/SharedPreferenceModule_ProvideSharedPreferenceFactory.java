/*
 * Builds SharedPrefs for the Factory interface from a SharedPreferenceModule and a
 * Provider<Application>. The two steps run in a fixed order on each get(). First the Application
 * is fetched from its provider. Then it is passed to provideSharedPreference, which returns
 * SharedPrefs.getSharedPrefs for that application, and a null result is refused.
 */
package com.pelvezo.dagger.modules;

import android.app.Application;

import com.pelvezo.utils.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferenceModule_ProvideSharedPreferenceFactory
    implements Factory<SharedPrefs> {
  private final SharedPreferenceModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferenceModule_ProvideSharedPreferenceFactory(
      SharedPreferenceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPrefs get() {
    // The application provider is read only when get() runs, not at construction, so it is
    // consulted once per request.
    return Preconditions.checkNotNull(
        module.provideSharedPreference(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPrefs> create(
      SharedPreferenceModule module, Provider<Application> applicationProvider) {
    return new SharedPreferenceModule_ProvideSharedPreferenceFactory(module, applicationProvider);
  }

  /**
   * This takes the Application directly, bypassing both the provider and the null check.
   */
  public static SharedPrefs proxyProvideSharedPreference(
      SharedPreferenceModule instance, Application application) {
    return instance.provideSharedPreference(application);
  }
}
