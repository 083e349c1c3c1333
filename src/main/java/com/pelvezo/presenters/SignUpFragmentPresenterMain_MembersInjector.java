/*
 * Dagger members injector that fills the presenter's two @Inject fields from providers.
 * injectMembers takes a value from each provider on every call, repository first and then
 * sharedPrefs. The static inject methods let a caller set one field directly.
 */
package com.pelvezo.presenters;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragmentPresenterMain_MembersInjector implements MembersInjector<SignUpFragmentPresenterMain> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public SignUpFragmentPresenterMain_MembersInjector(Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * create returns a new injector around the same two providers, exactly as the constructor would.
   */
  public static MembersInjector<SignUpFragmentPresenterMain> create(Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new SignUpFragmentPresenterMain_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(SignUpFragmentPresenterMain instance) {
    // Each get() runs once per injection, so whether presenters share an instance depends on the
    // provider bound by the component.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(SignUpFragmentPresenterMain instance, RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(SignUpFragmentPresenterMain instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
