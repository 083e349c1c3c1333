/*
 * Fills MyCollectionsFragmentPresenter's repository and sharedPrefs fields from the two providers
 * given at construction or through create. injectMembers draws one value from each provider per
 * call and sets repository before sharedPrefs. The static inject methods assign a single field and
 * let a component set it directly.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionsFragmentPresenter_MembersInjector implements MembersInjector<MyCollectionsFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MyCollectionsFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<MyCollectionsFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MyCollectionsFragmentPresenter_MembersInjector(
        repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(MyCollectionsFragmentPresenter instance) {
    // Each call asks the providers again, so a second injection may hand the presenter different
    // objects, depending on the providers.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(
      MyCollectionsFragmentPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(
      MyCollectionsFragmentPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
