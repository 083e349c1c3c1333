/*
 * Assigns the repository and sharedPrefs fields of PaidFragmentPresenter. The constructor or
 * create keeps one provider per field. injectMembers takes a value from each provider and writes
 * it through the static helpers, which touch the package-private fields directly and therefore
 * require this class to sit in the presenter's package.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidFragmentPresenter_MembersInjector implements MembersInjector<PaidFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public PaidFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<PaidFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new PaidFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(PaidFragmentPresenter instance) {
    // The repository is assigned first, so if the prefs provider throws, the presenter is left
    // half-injected with repository set and sharedPrefs still null.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(PaidFragmentPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(PaidFragmentPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
