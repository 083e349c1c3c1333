/*
 * Fills the repository field of a BuyForMeWebViewFragmentPresenter through Dagger's
 * MembersInjector contract. create wraps a RetrofitRepository provider, and injectMembers takes
 * one instance from it and passes it to the static injectRepository, which writes the
 * package-visible field directly.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyForMeWebViewFragmentPresenter_MembersInjector implements MembersInjector<BuyForMeWebViewFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  public BuyForMeWebViewFragmentPresenter_MembersInjector(
      Provider<RetrofitRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BuyForMeWebViewFragmentPresenter> create(
      Provider<RetrofitRepository> repositoryProvider) {
    return new BuyForMeWebViewFragmentPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BuyForMeWebViewFragmentPresenter instance) {
    // get() is called on every injection, so whether presenters share a repository depends on how
    // the provider is bound.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(BuyForMeWebViewFragmentPresenter instance,
      RetrofitRepository repository) {
    instance.repository = repository;
  }
}
