/*
 * Assigns MainVerificationFragmentPresenter's repository and sharedPrefs from Providers for
 * Dagger's member injection. injectMembers pulls one value from each provider on every call and
 * writes repository before sharedPrefs through the static setters. Those setters can also be
 * called directly with ready values. Until this runs, sharedPrefs is null, which is why the
 * presenter's phone getters check it.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainVerificationFragmentPresenter_MembersInjector implements MembersInjector<MainVerificationFragmentPresenter> {
   private final Provider<RetrofitRepository> repositoryProvider;

   private final Provider<SharedPrefs> sharedPrefsProvider;

   public MainVerificationFragmentPresenter_MembersInjector(
       Provider<RetrofitRepository> repositoryProvider,
       Provider<SharedPrefs> sharedPrefsProvider) {
     this.repositoryProvider = repositoryProvider;
     this.sharedPrefsProvider = sharedPrefsProvider;
   }

   public static MembersInjector<MainVerificationFragmentPresenter> create(
       Provider<RetrofitRepository> repositoryProvider,
       Provider<SharedPrefs> sharedPrefsProvider) {
     return new MainVerificationFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
   }

   @Override
   public void injectMembers(MainVerificationFragmentPresenter instance) {
     injectRepository(instance, repositoryProvider.get());
     injectSharedPrefs(instance, sharedPrefsProvider.get());
   }

   public static void injectRepository(MainVerificationFragmentPresenter instance,
       RetrofitRepository repository) {
     instance.repository = repository;
   }

   public static void injectSharedPrefs(MainVerificationFragmentPresenter instance,
       SharedPrefs sharedPrefs) {
     instance.sharedPrefs = sharedPrefs;
   }
}
