/*
 * Fills LiveNowFragmentPresenter's repository and sharedPrefs fields from two Providers for
 * Dagger's member injection. injectMembers takes one value from each provider per call and writes
 * repository first, then sharedPrefs, through the static setters. Those setters sit in the same
 * package because both fields have default access. Until injection runs, both fields are null, so
 * the presenter must not be used before then.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveNowFragmentPresenter_MembersInjector implements MembersInjector<LiveNowFragmentPresenter> {
   private final Provider<RetrofitRepository> repositoryProvider;

   private final Provider<SharedPrefs> sharedPrefsProvider;

   public LiveNowFragmentPresenter_MembersInjector(Provider<RetrofitRepository> repositoryProvider,
       Provider<SharedPrefs> sharedPrefsProvider) {
     this.repositoryProvider = repositoryProvider;
     this.sharedPrefsProvider = sharedPrefsProvider;
   }

   public static MembersInjector<LiveNowFragmentPresenter> create(
       Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
     return new LiveNowFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
   }

   @Override
   public void injectMembers(LiveNowFragmentPresenter instance) {
     injectRepository(instance, repositoryProvider.get());
     injectSharedPrefs(instance, sharedPrefsProvider.get());
   }

   public static void injectRepository(LiveNowFragmentPresenter instance,
       RetrofitRepository repository) {
     instance.repository = repository;
   }

   public static void injectSharedPrefs(LiveNowFragmentPresenter instance,
       SharedPrefs sharedPrefs) {
     instance.sharedPrefs = sharedPrefs;
   }
}
