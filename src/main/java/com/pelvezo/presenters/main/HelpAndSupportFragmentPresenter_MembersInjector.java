/*
 * Gives HelpAndSupportFragmentPresenter its RetrofitRepository for Dagger. The provider is kept
 * from the constructor or create. On each injection, injectMembers takes one value from it and
 * assigns it through the static setter to the presenter's package-visible field.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAndSupportFragmentPresenter_MembersInjector
        implements MembersInjector<HelpAndSupportFragmentPresenter> {
    private final Provider<RetrofitRepository> repositoryProvider;

    public HelpAndSupportFragmentPresenter_MembersInjector(Provider<RetrofitRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<HelpAndSupportFragmentPresenter> create(
            Provider<RetrofitRepository> repositoryProvider) {
        return new HelpAndSupportFragmentPresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(HelpAndSupportFragmentPresenter instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(
            HelpAndSupportFragmentPresenter instance, RetrofitRepository repository) {
        instance.repository = repository;
    }
}
