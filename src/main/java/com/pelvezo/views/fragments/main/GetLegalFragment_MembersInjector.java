/*
 * Dagger member injector that sets the presenter field of a GetLegalFragment, taking a value from
 * its provider on each injectMembers call.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.main.GetLegalFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetLegalFragment_MembersInjector implements MembersInjector<GetLegalFragment> {
    private final Provider<GetLegalFragmentPresenter> presenterProvider;

    public GetLegalFragment_MembersInjector(Provider<GetLegalFragmentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GetLegalFragment> create(
            Provider<GetLegalFragmentPresenter> presenterProvider) {
        return new GetLegalFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GetLegalFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static setter so the field can be set without a provider; it writes the package-private
     * field directly.
     */
    public static void injectPresenter(
            GetLegalFragment instance, GetLegalFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
