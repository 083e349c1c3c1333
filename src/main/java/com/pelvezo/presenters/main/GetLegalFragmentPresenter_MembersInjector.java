/*
 * Gives GetLegalFragmentPresenter its RetrofitRepository for Dagger. The provider is stored once,
 * from the constructor or create. injectMembers takes one value from it on each call and passes it
 * to the static setter, which assigns the presenter's package-visible field.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetLegalFragmentPresenter_MembersInjector
        implements MembersInjector<GetLegalFragmentPresenter> {
    private final Provider<RetrofitRepository> repositoryProvider;

    public GetLegalFragmentPresenter_MembersInjector(Provider<RetrofitRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<GetLegalFragmentPresenter> create(
            Provider<RetrofitRepository> repositoryProvider) {
        return new GetLegalFragmentPresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(GetLegalFragmentPresenter instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(
            GetLegalFragmentPresenter instance, RetrofitRepository repository) {
        instance.repository = repository;
    }
}
