/*
 * Sets the repository field on a BuyFromStoreFragmentPresenter. create stores the provider, and
 * injectMembers pulls one RetrofitRepository and hands it to the static injectRepository.
 * BuyFromStoreFragmentPresenter.initDagger triggers this through the network component.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyFromStoreFragmentPresenter_MembersInjector implements MembersInjector<BuyFromStoreFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  public BuyFromStoreFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BuyFromStoreFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider) {
    return new BuyFromStoreFragmentPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BuyFromStoreFragmentPresenter instance) {
    // The provider is read once for each injectMembers call.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(BuyFromStoreFragmentPresenter instance,
      RetrofitRepository repository) {
    instance.repository = repository;
  }
}
