/*
 * Sets the RetrofitRepository and SharedPrefs fields of EmailVerificationActivityPresenter for
 * Dagger. The providers are stored once, via the constructor or create, and reused on each
 * injection. injectMembers fetches one value from each provider and passes them to the two static
 * setters, which can also be called on their own. After this, the presenter can log out and resend
 * activation.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerificationActivityPresenter_MembersInjector
        implements MembersInjector<EmailVerificationActivityPresenter> {
    private final Provider<RetrofitRepository> repositoryProvider;

    private final Provider<SharedPrefs> sharedPrefsProvider;

    public EmailVerificationActivityPresenter_MembersInjector(
            Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static MembersInjector<EmailVerificationActivityPresenter> create(
            Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
        return new EmailVerificationActivityPresenter_MembersInjector(
                repositoryProvider, sharedPrefsProvider);
    }

    @Override
    public void injectMembers(EmailVerificationActivityPresenter instance) {
        // The repository is set first, then the preferences. Both fields are plain package-visible
        // assignments with no checks.
        injectRepository(instance, repositoryProvider.get());
        injectSharedPrefs(instance, sharedPrefsProvider.get());
    }

    public static void injectRepository(
            EmailVerificationActivityPresenter instance, RetrofitRepository repository) {
        instance.repository = repository;
    }

    public static void injectSharedPrefs(
            EmailVerificationActivityPresenter instance, SharedPrefs sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }
}
