/*
 * Implements ApplicationComponent by wrapping each module factory in a DoubleCheck provider, so
 * each binding is created at most once per component instance. The Builder collects the two
 * modules, build() checks them and passes itself to the constructor, initialize() links the
 * providers, and sharedPreferences() reads the cached SharedPrefs.
 */
package com.pelvezo.dagger.components;

import android.app.Application;

import com.pelvezo.dagger.modules.AppModule;
import com.pelvezo.dagger.modules.AppModule_ProvideApplicationFactory;
import com.pelvezo.dagger.modules.SharedPreferenceModule;
import com.pelvezo.dagger.modules.SharedPreferenceModule_ProvideSharedPreferenceFactory;
import com.pelvezo.utils.SharedPrefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<SharedPrefs> provideSharedPreferenceProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The Application provider has to exist first because the SharedPrefs factory below takes it
    // as an input; DoubleCheck makes both behave as per-instance singletons, matching
    // @PerApplication.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideSharedPreferenceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceFactory.create(
                builder.sharedPreferenceModule, provideApplicationProvider));
  }

  @Override
  public SharedPrefs sharedPreferences() {
    return provideSharedPreferenceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private Builder() {}

    /**
     * AppModule has no default, so build() fails fast with IllegalStateException if it was never
     * set, while SharedPreferenceModule is created with its no-arg constructor when omitted.
     */
    public ApplicationComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects a null argument here, so a null module fails at the setter rather
      // than later at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }
  }
}
