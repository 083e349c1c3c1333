/*
 * Fills the repository and sharedPrefs fields of a SplashActivityPresenter from two providers.
 * injectMembers calls each provider's get once, repository first, and hands the result to a static
 * setter that writes the package-private field directly, which is why this class has to sit in the
 * presenter's package.
 */
package com.pelvezo.presenters.landing;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityPresenter_MembersInjector implements MembersInjector<SplashActivityPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public SplashActivityPresenter_MembersInjector(Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Factory form of the constructor; it keeps the providers without calling them, so nothing is
   * resolved until injectMembers.
   */
  public static MembersInjector<SplashActivityPresenter> create(
      Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new SplashActivityPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(SplashActivityPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(SplashActivityPresenter instance,
      RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(SplashActivityPresenter instance,
      SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
