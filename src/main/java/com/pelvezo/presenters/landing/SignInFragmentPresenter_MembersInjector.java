/*
 * Dagger members injector for SignInFragmentPresenter that keeps one provider per @Inject field.
 * injectMembers takes a value from the repository provider and then from the SharedPrefs provider.
 * It writes each value into the package-visible field through the matching static setter.
 */
package com.pelvezo.presenters.landing;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragmentPresenter_MembersInjector implements MembersInjector<SignInFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public SignInFragmentPresenter_MembersInjector(Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<SignInFragmentPresenter> create(Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new SignInFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(SignInFragmentPresenter instance) {
    // The values come from provider.get() on every call, so re-injecting the same presenter
    // replaces both fields with whatever the providers return at that time.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(SignInFragmentPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(SignInFragmentPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
