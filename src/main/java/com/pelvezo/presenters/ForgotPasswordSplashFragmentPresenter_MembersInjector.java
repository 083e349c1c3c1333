/*
 * Supplies a ForgotPasswordSplashFragmentPresenter with its repository and sharedPrefs by
 * assigning the package-private fields, either from two providers or through the static setters.
 */
package com.pelvezo.presenters;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordSplashFragmentPresenter_MembersInjector implements MembersInjector<ForgotPasswordSplashFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public ForgotPasswordSplashFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ForgotPasswordSplashFragmentPresenter> create(
          Provider<RetrofitRepository> repositoryProvider,
          Provider<SharedPrefs> sharedPrefsProvider) {
    return new ForgotPasswordSplashFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordSplashFragmentPresenter instance) {
    // Both providers are queried on each call, repository first, so repeated injection swaps in
    // new instances whenever the providers hand out new ones.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(
          ForgotPasswordSplashFragmentPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }

  /**
   * Static, so a caller can set this one field without building an injector.
   */
  public static void injectSharedPrefs(
          ForgotPasswordSplashFragmentPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
