/*
 * Dagger members injector for AddEditTripFragmentPresenter. It holds one provider per @Inject
 * field, and injectMembers pulls a value from each provider and writes it straight into the
 * presenter's package-private fields. The static inject methods let a component set a single field
 * without building an injector.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditTripFragmentPresenter_MembersInjector implements MembersInjector<AddEditTripFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AddEditTripFragmentPresenter_MembersInjector(Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {  
      this.repositoryProvider = repositoryProvider;
      this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<AddEditTripFragmentPresenter> create(Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {  
      return new AddEditTripFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(AddEditTripFragmentPresenter instance) {  
      // get() is called on every injection; whether the same object comes back depends on the
      // provider's scope.
      injectRepository(instance, repositoryProvider.get());
      injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectRepository(AddEditTripFragmentPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefs(AddEditTripFragmentPresenter instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
