/*
 * Dagger member injector for MainVerificationFragment that sets its SharedPrefs and presenter
 * fields from two providers. injectMembers queries SharedPrefs first, then the presenter, and
 * passes each value to a static setter that can also be called directly.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.main.MainVerificationFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainVerificationFragment_MembersInjector
        implements MembersInjector<MainVerificationFragment> {
    private final Provider<SharedPrefs> sharedPrefsProvider;

    private final Provider<MainVerificationFragmentPresenter> presenterProvider;

    public MainVerificationFragment_MembersInjector(
            Provider<SharedPrefs> sharedPrefsProvider,
            Provider<MainVerificationFragmentPresenter> presenterProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory; the argument order is SharedPrefs then presenter, matching the constructor.
     */
    public static MembersInjector<MainVerificationFragment> create(
            Provider<SharedPrefs> sharedPrefsProvider,
            Provider<MainVerificationFragmentPresenter> presenterProvider) {
        return new MainVerificationFragment_MembersInjector(
                sharedPrefsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(MainVerificationFragment instance) {
        injectSharedPrefs(instance, sharedPrefsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the package-private field directly, so the fragment class must stay in this package.
     */
    public static void injectSharedPrefs(MainVerificationFragment instance, SharedPrefs sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }

    public static void injectPresenter(
            MainVerificationFragment instance, MainVerificationFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
