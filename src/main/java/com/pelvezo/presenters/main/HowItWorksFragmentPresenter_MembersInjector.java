/*
 * Fills HowItWorksFragmentPresenter's repository field from a Provider for Dagger's member
 * injection. injectMembers asks the provider for a value on each call and writes it through the
 * static injectRepository. That setter can also be called directly with a value already in hand,
 * and it sits in the same package because the field has default access.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowItWorksFragmentPresenter_MembersInjector implements MembersInjector<HowItWorksFragmentPresenter> {
   private final Provider<RetrofitRepository> repositoryProvider;

   public HowItWorksFragmentPresenter_MembersInjector(Provider<RetrofitRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static MembersInjector<HowItWorksFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider) {
      return new HowItWorksFragmentPresenter_MembersInjector(repositoryProvider);
   }

   @Override
   public void injectMembers(HowItWorksFragmentPresenter instance) {
     injectRepository(instance, repositoryProvider.get());
   }

   public static void injectRepository(HowItWorksFragmentPresenter instance,
      RetrofitRepository repository) {
     instance.repository = repository;
   }
}
