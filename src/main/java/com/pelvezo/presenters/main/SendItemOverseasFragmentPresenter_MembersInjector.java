/*
 * Dagger members injector that fills the two @Inject fields of SendItemOverseasFragmentPresenter
 * from providers it stores at construction. The constructor or create keeps the providers, and
 * injectMembers asks each one for a value and passes it to a static setter. Each setter writes the
 * package-visible field directly, so this class must stay in the presenter's package.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendItemOverseasFragmentPresenter_MembersInjector implements MembersInjector<SendItemOverseasFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public SendItemOverseasFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<SendItemOverseasFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new SendItemOverseasFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(SendItemOverseasFragmentPresenter instance) {
    // get is called at injection time, so whether instances are shared depends on each provider's
    // scope; repository is always set before sharedPrefs.
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Static so a field can be set without building an injector; no null check is made, so a null
   * repository is stored as given.
   */
  public static void injectRepository(SendItemOverseasFragmentPresenter instance,
      RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(SendItemOverseasFragmentPresenter instance,
      SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
