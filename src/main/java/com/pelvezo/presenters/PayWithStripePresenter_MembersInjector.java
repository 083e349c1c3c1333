/*
 * Fills the package-private repository and sharedPrefs fields of PayWithStripePresenter by direct
 * assignment. injectMembers takes one value from each Provider per call, repository first and then
 * sharedPrefs. The static methods set a single field.
 */
package com.pelvezo.presenters;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWithStripePresenter_MembersInjector
        implements MembersInjector<PayWithStripePresenter> {
	private final Provider<RetrofitRepository> repositoryProvider;

	private final Provider<SharedPrefs> sharedPrefsProvider;

	public PayWithStripePresenter_MembersInjector(
			Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
		this.repositoryProvider = repositoryProvider;
		this.sharedPrefsProvider = sharedPrefsProvider;
	}

	public static MembersInjector<PayWithStripePresenter> create(
			Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
		return new PayWithStripePresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
	}

	@Override
	public void injectMembers(PayWithStripePresenter instance) {
		// Provider.get runs once per field per injection, so an unscoped binding yields a fresh
		// instance each time.
		injectRepository(instance, repositoryProvider.get());
		injectSharedPrefs(instance, sharedPrefsProvider.get());
	}

	public static void injectRepository(
			PayWithStripePresenter instance, RetrofitRepository repository) {
		instance.repository = repository;
	}

	public static void injectSharedPrefs(
			PayWithStripePresenter instance, SharedPrefs sharedPrefs) {
		instance.sharedPrefs = sharedPrefs;
	}
}
