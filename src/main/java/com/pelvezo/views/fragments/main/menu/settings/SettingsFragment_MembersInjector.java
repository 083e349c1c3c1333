/*
 * Puts a SettingsFragmentPresenter into a SettingsFragment's presenter field. injectMembers takes
 * one value from the provider on each call and hands it to the static injectPresenter, which
 * writes the field directly. That direct write needs package visibility.
 */
package com.pelvezo.views.fragments.main.menu.settings;

import com.pelvezo.presenters.main.SettingsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsFragmentPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsFragmentPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsFragment instance, SettingsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
