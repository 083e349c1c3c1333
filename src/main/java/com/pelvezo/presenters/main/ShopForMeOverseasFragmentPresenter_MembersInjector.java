/*
 * Dagger members injector for ShopForMeOverseasFragmentPresenter. It holds one provider each for
 * the repository and the stored-user helper, and injectMembers pulls a fresh value from each at
 * call time and assigns it through a static setter. The setters write the presenter's
 * package-visible fields directly, which ties this class to that package.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopForMeOverseasFragmentPresenter_MembersInjector implements MembersInjector<ShopForMeOverseasFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ShopForMeOverseasFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ShopForMeOverseasFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new ShopForMeOverseasFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ShopForMeOverseasFragmentPresenter instance) {
    // This is the path the presenter's own inject call reaches. Fields are set in declaration
    // order, repository first.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Can be called on its own to set one field; it does no null check and overwrites any earlier
   * value.
   */
  public static void injectRepository(ShopForMeOverseasFragmentPresenter instance,
      RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(ShopForMeOverseasFragmentPresenter instance,
      SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
