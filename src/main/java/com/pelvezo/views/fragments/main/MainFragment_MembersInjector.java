/*
 * Dagger member injector that fills MainFragment's presenter field; injectMembers takes one value
 * from the provider per call and passes it to the static injectPresenter setter, which can also be
 * used on its own.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.main.MainFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
    private final Provider<MainFragmentPresenter> presenterProvider;

    public MainFragment_MembersInjector(Provider<MainFragmentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory, same as calling the constructor.
     */
    public static MembersInjector<MainFragment> create(
            Provider<MainFragmentPresenter> presenterProvider) {
        return new MainFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(MainFragment instance, MainFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
