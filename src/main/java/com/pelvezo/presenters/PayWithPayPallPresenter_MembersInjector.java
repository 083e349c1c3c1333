/*
 * Fills the package-private repository and sharedPrefs fields of PayWithPayPallPresenter by direct
 * assignment. injectMembers takes one value from each Provider per call, repository first and then
 * sharedPrefs. Either field can also be set alone through its static method.
 */
package com.pelvezo.presenters;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWithPayPallPresenter_MembersInjector
        implements MembersInjector<PayWithPayPallPresenter> {
	private final Provider<RetrofitRepository> repositoryProvider;

	private final Provider<SharedPrefs> sharedPrefsProvider;

	public PayWithPayPallPresenter_MembersInjector(
			Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
		this.repositoryProvider = repositoryProvider;
		this.sharedPrefsProvider = sharedPrefsProvider;
	}

	public static MembersInjector<PayWithPayPallPresenter> create(
			Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
		return new PayWithPayPallPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
	}

	@Override
	public void injectMembers(PayWithPayPallPresenter instance) {
		// Each Provider.get call may return a new instance when the binding has no scope.
		injectRepository(instance, repositoryProvider.get());
		injectSharedPrefs(instance, sharedPrefsProvider.get());
	}

	public static void injectRepository(
			PayWithPayPallPresenter instance, RetrofitRepository repository) {
		instance.repository = repository;
	}

	public static void injectSharedPrefs(
			PayWithPayPallPresenter instance, SharedPrefs sharedPrefs) {
		instance.sharedPrefs = sharedPrefs;
	}
}
