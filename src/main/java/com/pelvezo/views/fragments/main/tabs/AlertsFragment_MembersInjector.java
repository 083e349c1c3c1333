/*
 * Assigns AlertsFragment.presenter from a Provider of AlertsFragmentPresenter. injectMembers takes
 * one presenter from the provider per call and sets it through the static injectPresenter.
 * injectPresenter can also be called directly with a presenter already in hand, and create is a
 * static factory that wraps the constructor.
 */
package com.pelvezo.views.fragments.main.tabs;

import com.pelvezo.presenters.main.AlertsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertsFragment_MembersInjector implements MembersInjector<AlertsFragment>
{
    private final Provider<AlertsFragmentPresenter> presenterProvider;

    public AlertsFragment_MembersInjector(Provider<AlertsFragmentPresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AlertsFragment> create(Provider<AlertsFragmentPresenter> presenterProvider)
    {
        return new AlertsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AlertsFragment instance)
    {
        // Each call asks the provider again, so whether fragments share a presenter depends on the
        // provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AlertsFragment instance, AlertsFragmentPresenter presenter)
    {
        instance.presenter = presenter;
    }
}
