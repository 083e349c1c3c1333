/*
 * Dagger members injector for IntroFragmentPresenter. It keeps the repository provider, and each
 * injectMembers call takes one value from it and stores it in the presenter's package-visible
 * repository field.
 */
package com.pelvezo.presenters.landing;

import com.pelvezo.rest.RetrofitRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroFragmentPresenter_MembersInjector implements MembersInjector<IntroFragmentPresenter> {
  private final Provider<RetrofitRepository> repositoryProvider;

  public IntroFragmentPresenter_MembersInjector(Provider<RetrofitRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<IntroFragmentPresenter> create(Provider<RetrofitRepository> repositoryProvider) {
    return new IntroFragmentPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(IntroFragmentPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The static setter lets a caller in the same package set the field without going through the
   * provider.
   */
  public static void injectRepository(IntroFragmentPresenter instance, RetrofitRepository repository) {
    instance.repository = repository;
  }
}
