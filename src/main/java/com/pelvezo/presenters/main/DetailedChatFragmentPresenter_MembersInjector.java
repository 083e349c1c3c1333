/*
 * Sets the repository and sharedPrefs fields on a DetailedChatFragmentPresenter. create stores the
 * two providers. injectMembers takes one value from each and passes it to the matching static
 * setter, which assigns the package-visible field directly. DetailedChatFragmentPresenter's
 * onFragmentReady triggers this through the network component.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailedChatFragmentPresenter_MembersInjector implements MembersInjector<DetailedChatFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public DetailedChatFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<DetailedChatFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new DetailedChatFragmentPresenter_MembersInjector(
        repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(DetailedChatFragmentPresenter instance) {
    // Repository is set first, then sharedPrefs. Each provider is queried once per call.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(DetailedChatFragmentPresenter instance,
      RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(DetailedChatFragmentPresenter instance,
      SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
