/*
 * Assigns SignUpFragmentMain's presenter from a Provider. injectMembers pulls a value from the
 * provider and passes it to the static injectPresenter, which writes the package-private field
 * directly.
 */
package com.pelvezo.views;

import com.pelvezo.presenters.SignUpFragmentPresenterMain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragmentMain_MembersInjector implements MembersInjector<SignUpFragmentMain> {

    private final Provider<SignUpFragmentPresenterMain> presenterProvider;

    public SignUpFragmentMain_MembersInjector(Provider<SignUpFragmentPresenterMain> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SignUpFragmentMain> create(Provider<SignUpFragmentPresenterMain> presenterProvider) {
        return new SignUpFragmentMain_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SignUpFragmentMain instance) {
        // The provider is asked again on every call, so whether two fragments share one presenter
        // depends on the provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SignUpFragmentMain instance, SignUpFragmentPresenterMain presenter) {
        instance.presenter = presenter;
    }
}
