/*
 * Fills the two @Inject fields of JoinPelvezoMainPresenter by direct assignment, which works
 * because those fields are package-private and this class shares their package. Each injectMembers
 * call takes one value from each Provider, sharedPrefs first and then repository. The static
 * inject methods let a caller set either field alone.
 */
package com.pelvezo.presenters;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinPelvezoMainPresenter_MembersInjector
        implements MembersInjector<JoinPelvezoMainPresenter> {
	private final Provider<SharedPrefs> sharedPrefsProvider;

	private final Provider<RetrofitRepository> repositoryProvider;

	public JoinPelvezoMainPresenter_MembersInjector(
			Provider<SharedPrefs> sharedPrefsProvider, Provider<RetrofitRepository> repositoryProvider) {
		this.sharedPrefsProvider = sharedPrefsProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static MembersInjector<JoinPelvezoMainPresenter> create(
			Provider<SharedPrefs> sharedPrefsProvider, Provider<RetrofitRepository> repositoryProvider) {
		return new JoinPelvezoMainPresenter_MembersInjector(sharedPrefsProvider, repositoryProvider);
	}

	@Override
	public void injectMembers(JoinPelvezoMainPresenter instance) {
		// Provider.get is called once per injection, so each call can receive a fresh instance if
		// the binding is unscoped.
		injectSharedPrefs(instance, sharedPrefsProvider.get());
		injectRepository(instance, repositoryProvider.get());
	}

	public static void injectSharedPrefs(
			JoinPelvezoMainPresenter instance, SharedPrefs sharedPrefs) {
		instance.sharedPrefs = sharedPrefs;
	}

	public static void injectRepository(
			JoinPelvezoMainPresenter instance, RetrofitRepository repository) {
		instance.repository = repository;
	}
}
