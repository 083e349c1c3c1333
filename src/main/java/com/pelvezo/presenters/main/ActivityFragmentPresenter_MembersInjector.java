/*
 * Fills the two injected fields of ActivityFragmentPresenter from providers. Each injectMembers
 * call takes one value from each provider, the repository first and then the preferences, and
 * assigns them through static setters that callers can also use one at a time. The direct field
 * writes work because this class is in the same package as the presenter, whose fields have no
 * access modifier.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFragmentPresenter_MembersInjector implements MembersInjector<ActivityFragmentPresenter> {
  /**
   * The injector stores providers rather than values, so every injectMembers call asks each
   * provider again.
   */
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ActivityFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ActivityFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new ActivityFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ActivityFragmentPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(
      ActivityFragmentPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(ActivityFragmentPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
