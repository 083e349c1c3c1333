/*
 * Dagger members injector for HowItWorksSplashFragmentPresenter, which has one field.
 * injectMembers takes one value from repositoryProvider and assigns it through injectRepository,
 * which writes the package-visible field directly.
 */
package com.pelvezo.presenters.landing;

import com.pelvezo.rest.RetrofitRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowItWorksSplashFragmentPresenter_MembersInjector implements MembersInjector<HowItWorksSplashFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  public HowItWorksSplashFragmentPresenter_MembersInjector(Provider<RetrofitRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * create returns a new injector around the same provider, equivalent to calling the constructor.
   */
  public static MembersInjector<HowItWorksSplashFragmentPresenter> create(Provider<RetrofitRepository> repositoryProvider) {
    return new HowItWorksSplashFragmentPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(HowItWorksSplashFragmentPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(HowItWorksSplashFragmentPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }
}
