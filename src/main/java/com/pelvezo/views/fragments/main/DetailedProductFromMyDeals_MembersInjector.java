/*
 * Dagger member injector that fills the presenter and SharedPrefs fields of a
 * DetailedProductFromMyDeals instance from two providers. The fields are written directly, so they
 * must stay non-private and the fragment must stay in this package.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.DetailedProductFromMyDealsPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailedProductFromMyDeals_MembersInjector
        implements MembersInjector<DetailedProductFromMyDeals> {
    private final Provider<DetailedProductFromMyDealsPresenter> presenterProvider;

    private final Provider<SharedPrefs> sharedPrefsProvider;

    public DetailedProductFromMyDeals_MembersInjector(
            Provider<DetailedProductFromMyDealsPresenter> presenterProvider,
            Provider<SharedPrefs> sharedPrefsProvider) {
        this.presenterProvider = presenterProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    /**
     * Static factory equal to calling the constructor; the providers are only stored here and are
     * not queried until injection.
     */
    public static MembersInjector<DetailedProductFromMyDeals> create(
            Provider<DetailedProductFromMyDealsPresenter> presenterProvider,
            Provider<SharedPrefs> sharedPrefsProvider) {
        return new DetailedProductFromMyDeals_MembersInjector(presenterProvider, sharedPrefsProvider);
    }

    @Override
    public void injectMembers(DetailedProductFromMyDeals instance) {
        injectPresenter(instance, presenterProvider.get());
        injectSharedPrefs(instance, sharedPrefsProvider.get());
    }

    public static void injectPresenter(
            DetailedProductFromMyDeals instance,
            DetailedProductFromMyDealsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSharedPrefs(
            DetailedProductFromMyDeals instance,
            SharedPrefs sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }
}
