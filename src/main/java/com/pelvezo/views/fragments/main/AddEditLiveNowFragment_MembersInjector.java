/*
 * Assigns the fragment's two @Inject fields. injectMembers asks each provider once per call,
 * presenter first and then sharedPrefs, and writes them through static helpers. The helpers reach
 * the package-visible fields directly, so those fields cannot be made private, and each helper can
 * also be called on its own.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.main.AddEditLiveNowFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditLiveNowFragment_MembersInjector implements MembersInjector<AddEditLiveNowFragment> {
  private final Provider<AddEditLiveNowFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AddEditLiveNowFragment_MembersInjector(
      Provider<AddEditLiveNowFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Factory that gives the same result as calling the constructor.
   */
  public static MembersInjector<AddEditLiveNowFragment> create(
      Provider<AddEditLiveNowFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new AddEditLiveNowFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(AddEditLiveNowFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Writes the field directly, with no null check on either argument.
   */
  public static void injectPresenter(
      AddEditLiveNowFragment instance, AddEditLiveNowFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(
      AddEditLiveNowFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
