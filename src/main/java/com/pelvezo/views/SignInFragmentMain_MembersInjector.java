/*
 * Assigns SignInFragmentMain's presenter from a Provider. injectMembers pulls a value from the
 * provider and passes it to the static injectPresenter, which writes the package-private field
 * directly.
 */
package com.pelvezo.views;

import com.pelvezo.presenters.SignInFragmentPresenterMain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragmentMain_MembersInjector implements MembersInjector<SignInFragmentMain> {

    private final Provider<SignInFragmentPresenterMain> presenterProvider;

    public SignInFragmentMain_MembersInjector(Provider<SignInFragmentPresenterMain> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SignInFragmentMain> create(Provider<SignInFragmentPresenterMain> presenterProvider) {
        return new SignInFragmentMain_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SignInFragmentMain instance) {
        // The provider is asked again on every call, so whether two fragments share one presenter
        // depends on the provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SignInFragmentMain instance, SignInFragmentPresenterMain presenter) {
        instance.presenter = presenter;
    }
}
