/*
 * Fills the package-private repository and sharedPrefs fields of SignInFragmentPresenterMain by
 * direct assignment. injectMembers takes one value from each Provider per call, repository first
 * and then sharedPrefs. The static inject methods let a caller set either field separately.
 */
package com.pelvezo.presenters;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragmentPresenterMain_MembersInjector
        implements MembersInjector<SignInFragmentPresenterMain> {
	private final Provider<RetrofitRepository> repositoryProvider;

	private final Provider<SharedPrefs> sharedPrefsProvider;

	public SignInFragmentPresenterMain_MembersInjector(
			Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
		this.repositoryProvider = repositoryProvider;
		this.sharedPrefsProvider = sharedPrefsProvider;
	}

	public static MembersInjector<SignInFragmentPresenterMain> create(
			Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
		return new SignInFragmentPresenterMain_MembersInjector(repositoryProvider, sharedPrefsProvider);
	}

	@Override
	public void injectMembers(SignInFragmentPresenterMain instance) {
		// Each Provider.get call can return a new instance when its binding is not scoped.
		injectRepository(instance, repositoryProvider.get());
		injectSharedPrefs(instance, sharedPrefsProvider.get());
	}

	public static void injectRepository(
			SignInFragmentPresenterMain instance, RetrofitRepository repository) {
		instance.repository = repository;
	}

	public static void injectSharedPrefs(
			SignInFragmentPresenterMain instance, SharedPrefs sharedPrefs) {
		instance.sharedPrefs = sharedPrefs;
	}
}
