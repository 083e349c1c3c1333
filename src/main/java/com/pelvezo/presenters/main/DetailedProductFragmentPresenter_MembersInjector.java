/*
 * Copies a RetrofitRepository and a SharedPrefs into a DetailedProductFragmentPresenter's
 * package-visible fields for Dagger. The two providers are fixed at construction, through the
 * constructor or create, and reused for every injection. injectMembers takes one value from each
 * provider and passes them to the two static setters, which can also be called directly with ready
 * objects.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailedProductFragmentPresenter_MembersInjector
        implements MembersInjector<DetailedProductFragmentPresenter> {
    private final Provider<RetrofitRepository> repositoryProvider;

    private final Provider<SharedPrefs> sharedPrefsProvider;

    public DetailedProductFragmentPresenter_MembersInjector(
            Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static MembersInjector<DetailedProductFragmentPresenter> create(
            Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
        return new DetailedProductFragmentPresenter_MembersInjector(
                repositoryProvider, sharedPrefsProvider);
    }

    @Override
    public void injectMembers(DetailedProductFragmentPresenter instance) {
        // The repository is assigned before sharedPrefs. Each call asks the providers again, so
        // whether two presenters share one object depends on the provider's scope.
        injectRepository(instance, repositoryProvider.get());
        injectSharedPrefs(instance, sharedPrefsProvider.get());
    }

    public static void injectRepository(
            DetailedProductFragmentPresenter instance, RetrofitRepository repository) {
        instance.repository = repository;
    }

    public static void injectSharedPrefs(
            DetailedProductFragmentPresenter instance, SharedPrefs sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }
}
