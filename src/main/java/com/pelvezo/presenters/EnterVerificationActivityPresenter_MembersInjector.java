/*
 * Sets the repository and sharedPrefs fields of an EnterVerificationActivityPresenter, either both
 * at once from two stored providers or one at a time through the static setters.
 */
package com.pelvezo.presenters;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterVerificationActivityPresenter_MembersInjector implements MembersInjector<EnterVerificationActivityPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public EnterVerificationActivityPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Returns a new injector on each call; nothing is cached.
   */
  public static MembersInjector<EnterVerificationActivityPresenter> create(
          Provider<RetrofitRepository> repositoryProvider,
          Provider<SharedPrefs> sharedPrefsProvider) {
    return new EnterVerificationActivityPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(EnterVerificationActivityPresenter instance) {
    // Repository is set before preferences, and each call asks the providers anew.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * These are direct field writes, possible because the fields are package-private in the same
   * package.
   */
  public static void injectRepository(
          EnterVerificationActivityPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(
          EnterVerificationActivityPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
