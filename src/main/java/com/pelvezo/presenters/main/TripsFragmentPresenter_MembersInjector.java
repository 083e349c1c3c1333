/*
 * Dagger members injector for TripsFragmentPresenter. It stores a repository provider and a
 * stored-user provider, and injectMembers takes one value from each and assigns it to the
 * presenter's package-visible field through a static setter.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripsFragmentPresenter_MembersInjector implements MembersInjector<TripsFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public TripsFragmentPresenter_MembersInjector(Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<TripsFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new TripsFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(TripsFragmentPresenter instance) {
    // Both fields are set on every call, repository before sharedPrefs, replacing any values
    // injected earlier.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(TripsFragmentPresenter instance,
      RetrofitRepository repository) {
    instance.repository = repository;
  }

  /**
   * Static and usable without an injector instance; a null value is written as is.
   */
  public static void injectSharedPrefs(TripsFragmentPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
