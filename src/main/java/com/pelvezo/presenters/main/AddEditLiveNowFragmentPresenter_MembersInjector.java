/*
 * Fills the repository and preferences fields of AddEditLiveNowFragmentPresenter from two
 * providers. injectMembers takes one value from each provider per call, in a fixed order, and
 * hands each value to its own static setter. Those setters write the fields directly, which works
 * only because this class is in the presenter's package and the fields have no access modifier.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditLiveNowFragmentPresenter_MembersInjector implements MembersInjector<AddEditLiveNowFragmentPresenter> {
  /**
   * Providers are stored instead of values, so each injection asks for a fresh value.
   */
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AddEditLiveNowFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<AddEditLiveNowFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new AddEditLiveNowFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(AddEditLiveNowFragmentPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(
      AddEditLiveNowFragmentPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(
      AddEditLiveNowFragmentPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
