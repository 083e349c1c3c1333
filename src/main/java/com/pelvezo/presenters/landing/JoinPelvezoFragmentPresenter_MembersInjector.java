/*
 * Keeps one provider for each injected field. Each injectMembers call takes one value from each
 * provider, SharedPrefs first and then the repository, and assigns them through the static
 * setters. A caller can also use those setters to set a single field.
 */
package com.pelvezo.presenters.landing;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for JoinPelvezoFragmentPresenter. It assigns sharedPrefs and repository
 * straight into the package-visible fields.
 */
public final class JoinPelvezoFragmentPresenter_MembersInjector implements MembersInjector<JoinPelvezoFragmentPresenter> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<RetrofitRepository> repositoryProvider;

  /**
   * The providers are stored as given, and no value is taken from them until injectMembers runs.
   */
  public JoinPelvezoFragmentPresenter_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider, Provider<RetrofitRepository> repositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * create returns a new injector around the same two providers, equivalent to calling the
   * constructor.
   */
  public static MembersInjector<JoinPelvezoFragmentPresenter> create(Provider<SharedPrefs> sharedPrefsProvider, Provider<RetrofitRepository> repositoryProvider) {
    return new JoinPelvezoFragmentPresenter_MembersInjector(sharedPrefsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(JoinPelvezoFragmentPresenter instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectSharedPrefs(JoinPelvezoFragmentPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectRepository(JoinPelvezoFragmentPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }
}
