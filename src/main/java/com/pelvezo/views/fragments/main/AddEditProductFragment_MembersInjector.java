/*
 * Fills AddEditProductFragment's injected fields in a fixed order. sharedPrefs comes first,
 * through the base fragment's injector, since that field belongs to BaseAddEditProductFragment;
 * this class's presenter follows. Each provider is asked once per injectMembers call. The
 * presenter helper writes the package-visible field directly, so the field must stay non-private.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.main.AddEditProductFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.fragments.main.tabs.home.BaseAddEditProductFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditProductFragment_MembersInjector implements MembersInjector<AddEditProductFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AddEditProductFragmentPresenter> presenterProvider;

  public AddEditProductFragment_MembersInjector(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AddEditProductFragmentPresenter> presenterProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEditProductFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AddEditProductFragmentPresenter> presenterProvider) {
    return new AddEditProductFragment_MembersInjector(sharedPrefsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddEditProductFragment instance) {
    // Reuses the base class injector's static helper instead of writing the inherited field here.
    BaseAddEditProductFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AddEditProductFragment instance, AddEditProductFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
