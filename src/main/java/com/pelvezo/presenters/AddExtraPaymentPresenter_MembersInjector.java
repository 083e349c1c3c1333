/*
 * Assigns the package-private repository and sharedPrefs fields of an AddExtraPaymentPresenter,
 * taking the values from two providers held since construction.
 */
package com.pelvezo.presenters;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExtraPaymentPresenter_MembersInjector implements MembersInjector<AddExtraPaymentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AddExtraPaymentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<AddExtraPaymentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new AddExtraPaymentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(AddExtraPaymentPresenter instance) {
    // Each call asks both providers again, so whether the presenter gets a shared or a fresh
    // instance depends on the providers, not on this class.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * The static setters let a caller assign one field with a value it already has, without going
   * through the providers.
   */
  public static void injectRepository(
      AddExtraPaymentPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(
      AddExtraPaymentPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
