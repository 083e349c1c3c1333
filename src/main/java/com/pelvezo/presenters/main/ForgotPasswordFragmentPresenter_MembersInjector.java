/*
 * Gives ForgotPasswordFragmentPresenter its RetrofitRepository and SharedPrefs for Dagger. The two
 * providers are set once, from the constructor or create, and kept for reuse. injectMembers asks
 * each provider for a value and hands both to the static setters, which write the presenter's
 * package-visible fields directly.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragmentPresenter_MembersInjector
        implements MembersInjector<ForgotPasswordFragmentPresenter> {
    private final Provider<RetrofitRepository> repositoryProvider;

    private final Provider<SharedPrefs> sharedPrefsProvider;

    public ForgotPasswordFragmentPresenter_MembersInjector(
            Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static MembersInjector<ForgotPasswordFragmentPresenter> create(
            Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
        return new ForgotPasswordFragmentPresenter_MembersInjector(
                repositoryProvider, sharedPrefsProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordFragmentPresenter instance) {
        // Each call fetches fresh values from the providers. The repository is assigned before the
        // preferences.
        injectRepository(instance, repositoryProvider.get());
        injectSharedPrefs(instance, sharedPrefsProvider.get());
    }

    public static void injectRepository(
            ForgotPasswordFragmentPresenter instance, RetrofitRepository repository) {
        instance.repository = repository;
    }

    public static void injectSharedPrefs(
            ForgotPasswordFragmentPresenter instance, SharedPrefs sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }
}
