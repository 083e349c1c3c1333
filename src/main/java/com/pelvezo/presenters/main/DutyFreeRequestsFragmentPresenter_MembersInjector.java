/*
 * Assigns a RetrofitRepository and a SharedPrefs to DutyFreeRequestsFragmentPresenter for Dagger.
 * The presenter reaches it through DaggerNetworkComponent's inject call in initDagger. The
 * providers given to the constructor or create are kept and reused. injectMembers takes one value
 * from each provider and hands them to the static setters, which write the presenter's
 * package-visible fields directly.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DutyFreeRequestsFragmentPresenter_MembersInjector
        implements MembersInjector<DutyFreeRequestsFragmentPresenter> {
    private final Provider<RetrofitRepository> repositoryProvider;

    private final Provider<SharedPrefs> sharedPrefsProvider;

    public DutyFreeRequestsFragmentPresenter_MembersInjector(
            Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static MembersInjector<DutyFreeRequestsFragmentPresenter> create(
            Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
        return new DutyFreeRequestsFragmentPresenter_MembersInjector(
                repositoryProvider, sharedPrefsProvider);
    }

    @Override
    public void injectMembers(DutyFreeRequestsFragmentPresenter instance) {
        // The presenter's network calls and its user lookups both read these fields. After this
        // returns, both are set to whatever the providers produced.
        injectRepository(instance, repositoryProvider.get());
        injectSharedPrefs(instance, sharedPrefsProvider.get());
    }

    public static void injectRepository(
            DutyFreeRequestsFragmentPresenter instance, RetrofitRepository repository) {
        instance.repository = repository;
    }

    public static void injectSharedPrefs(
            DutyFreeRequestsFragmentPresenter instance, SharedPrefs sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }
}
