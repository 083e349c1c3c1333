/*
 * Dagger factory that builds a RetrofitRepository from a Retrofit. Each get() first pulls a
 * Retrofit from retrofitProvider, then passes it to NetworkModule.provideRepository and rejects a
 * null result via checkNotNull. The static proxy takes the Retrofit directly and skips both the
 * provider and the null check.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.rest.RetrofitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRepositoryFactory implements Factory<RetrofitRepository> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRepositoryFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitRepository get() {
    // The provider is queried on every call, so whether the Retrofit is shared depends on that
    // provider, not on this class.
    return Preconditions.checkNotNull(
        module.provideRepository(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitRepository> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRepositoryFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideRepository(Retrofit)}. */
  public static RetrofitRepository proxyProvideRepository(
      NetworkModule instance, Retrofit retrofit) {
    return instance.provideRepository(retrofit);
  }
}
