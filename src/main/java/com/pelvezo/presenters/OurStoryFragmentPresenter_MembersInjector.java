/*
 * Fills the package-private repository and sharedPrefs fields of OurStoryFragmentPresenter by
 * direct assignment. injectMembers takes one value from each Provider per call, repository first
 * and then sharedPrefs. The static inject methods allow either field to be set on its own.
 */
package com.pelvezo.presenters;

import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OurStoryFragmentPresenter_MembersInjector
        implements MembersInjector<OurStoryFragmentPresenter> {
	private final Provider<RetrofitRepository> repositoryProvider;

	private final Provider<SharedPrefs> sharedPrefsProvider;

	public OurStoryFragmentPresenter_MembersInjector(
			Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
		this.repositoryProvider = repositoryProvider;
		this.sharedPrefsProvider = sharedPrefsProvider;
	}

	public static MembersInjector<OurStoryFragmentPresenter> create(
			Provider<RetrofitRepository> repositoryProvider, Provider<SharedPrefs> sharedPrefsProvider) {
		return new OurStoryFragmentPresenter_MembersInjector(repositoryProvider, sharedPrefsProvider);
	}

	@Override
	public void injectMembers(OurStoryFragmentPresenter instance) {
		// Each Provider.get call can yield a new instance if its binding has no scope.
		injectRepository(instance, repositoryProvider.get());
		injectSharedPrefs(instance, sharedPrefsProvider.get());
	}

	public static void injectRepository(
			OurStoryFragmentPresenter instance, RetrofitRepository repository) {
		instance.repository = repository;
	}

	public static void injectSharedPrefs(
			OurStoryFragmentPresenter instance, SharedPrefs sharedPrefs) {
		instance.sharedPrefs = sharedPrefs;
	}
}
