/*
 * Fills the repository and preferences fields of AddEditProductFragmentPresenter from two
 * providers. Each injectMembers call reads each provider once, the repository first, and assigns
 * the values through static setters that can also be called on their own. The direct field writes
 * depend on this class being in the presenter's package, because the injected fields have no
 * access modifier.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditProductFragmentPresenter_MembersInjector implements MembersInjector<AddEditProductFragmentPresenter> {
  /**
   * The injector keeps providers, not resolved values, so a later injection may receive different
   * instances if the providers give them.
   */
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AddEditProductFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<AddEditProductFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new AddEditProductFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(AddEditProductFragmentPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(
      AddEditProductFragmentPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(
      AddEditProductFragmentPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
