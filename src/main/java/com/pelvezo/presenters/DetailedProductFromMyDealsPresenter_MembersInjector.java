/*
 * Assigns the repository and sharedPrefs fields of a DetailedProductFromMyDealsPresenter, either
 * from two providers kept since construction or directly through the static setters.
 */
package com.pelvezo.presenters;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailedProductFromMyDealsPresenter_MembersInjector implements MembersInjector<DetailedProductFromMyDealsPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public DetailedProductFromMyDealsPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<DetailedProductFromMyDealsPresenter> create(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new DetailedProductFromMyDealsPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(DetailedProductFromMyDealsPresenter instance) {
    // The providers are asked on every call, repository first; if the second provider throws,
    // repository is already set but sharedPrefs is not.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * These setters write the fields directly, which works because both fields are package-private
   * and this class shares their package.
   */
  public static void injectRepository(
          DetailedProductFromMyDealsPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(
          DetailedProductFromMyDealsPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
