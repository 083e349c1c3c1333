/*
 * Dagger member injector for MemberProfileFragment that sets its presenter and SharedPrefs fields,
 * taking one value from each provider per injectMembers call, presenter first. The static setters
 * write the package-private fields directly and can be used without a provider.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.main.MemberProfileFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberProfileFragment_MembersInjector
        implements MembersInjector<MemberProfileFragment> {
    private final Provider<MemberProfileFragmentPresenter> presenterProvider;

    private final Provider<SharedPrefs> sharedPrefsProvider;

    public MemberProfileFragment_MembersInjector(
            Provider<MemberProfileFragmentPresenter> presenterProvider,
            Provider<SharedPrefs> sharedPrefsProvider) {
        this.presenterProvider = presenterProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    /**
     * Static factory with the same argument order as the constructor, presenter then SharedPrefs.
     */
    public static MembersInjector<MemberProfileFragment> create(
            Provider<MemberProfileFragmentPresenter> presenterProvider,
            Provider<SharedPrefs> sharedPrefsProvider) {
        return new MemberProfileFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
    }

    @Override
    public void injectMembers(MemberProfileFragment instance) {
        // Each call asks the providers again; whether that yields new objects depends on how they
        // are bound.
        injectPresenter(instance, presenterProvider.get());
        injectSharedPrefs(instance, sharedPrefsProvider.get());
    }

    public static void injectPresenter(
            MemberProfileFragment instance, MemberProfileFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSharedPrefs(MemberProfileFragment instance, SharedPrefs sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }
}
