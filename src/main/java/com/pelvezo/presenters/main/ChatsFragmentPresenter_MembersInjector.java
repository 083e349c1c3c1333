/*
 * Sets the repository and sharedPrefs fields on a ChatsFragmentPresenter. create stores both
 * providers. injectMembers pulls one value from each provider and passes it to the matching static
 * setter, which writes the presenter's package-visible field directly. Either setter can also be
 * used on its own.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatsFragmentPresenter_MembersInjector implements MembersInjector<ChatsFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ChatsFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ChatsFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new ChatsFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ChatsFragmentPresenter instance) {
    // A fresh get() is made for each field on every injection, repository first.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(ChatsFragmentPresenter instance,
      RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(ChatsFragmentPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
