/*
 * Sets the two injected fields on a ChangePasswordFragmentPresenter. create keeps a
 * RetrofitRepository provider and a SharedPrefs provider. injectMembers pulls one value from each
 * and passes it to the matching static setter, which writes the package-visible field. The static
 * setters can also be called on their own to set a single field.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragmentPresenter_MembersInjector implements MembersInjector<ChangePasswordFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ChangePasswordFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ChangePasswordFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new ChangePasswordFragmentPresenter_MembersInjector(
        repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragmentPresenter instance) {
    // The repository is set before sharedPrefs. Each provider is queried once per call.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(ChangePasswordFragmentPresenter instance,
      RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(ChangePasswordFragmentPresenter instance,
      SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
