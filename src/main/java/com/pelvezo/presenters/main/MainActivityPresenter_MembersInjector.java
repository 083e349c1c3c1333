/*
 * Sets MainActivityPresenter's repository and sharedPrefs fields from two Providers, as Dagger's
 * MembersInjector for that type. Each injectMembers call reads one value from each provider and
 * assigns them through the static injectRepository and injectSharedPrefs, repository first. The
 * static setters also let a caller assign a single field with a value it already holds, without
 * going through a Provider.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityPresenter_MembersInjector implements MembersInjector<MainActivityPresenter> {
   private final Provider<RetrofitRepository> repositoryProvider;

   private final Provider<SharedPrefs> sharedPrefsProvider;

   public MainActivityPresenter_MembersInjector(Provider<RetrofitRepository> repositoryProvider,
       Provider<SharedPrefs> sharedPrefsProvider) {
     this.repositoryProvider = repositoryProvider;
     this.sharedPrefsProvider = sharedPrefsProvider;
   }

   public static MembersInjector<MainActivityPresenter> create(
       Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
     return new MainActivityPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
   }

   @Override
   public void injectMembers(MainActivityPresenter instance) {
     injectRepository(instance, repositoryProvider.get());
     injectSharedPrefs(instance, sharedPrefsProvider.get());
   }

   public static void injectRepository(MainActivityPresenter instance,
       RetrofitRepository repository) {
     instance.repository = repository;
   }

   public static void injectSharedPrefs(MainActivityPresenter instance, SharedPrefs sharedPrefs) {
     instance.sharedPrefs = sharedPrefs;
   }
}
