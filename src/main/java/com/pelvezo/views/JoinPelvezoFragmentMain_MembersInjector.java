/*
 * Puts the presenter into JoinPelvezoFragmentMain's package-private field. Each call to
 * injectMembers asks the provider for an instance and hands it to injectPresenter, which assigns
 * it directly. This class must share the fragment's package because the field isn't public.
 */
package com.pelvezo.views;

import com.pelvezo.presenters.JoinPelvezoMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinPelvezoFragmentMain_MembersInjector implements MembersInjector<JoinPelvezoFragmentMain> {
  private final Provider<JoinPelvezoMainPresenter> presenterProvider;

  public JoinPelvezoFragmentMain_MembersInjector(Provider<JoinPelvezoMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JoinPelvezoFragmentMain> create(
      Provider<JoinPelvezoMainPresenter> presenterProvider) {
    return new JoinPelvezoFragmentMain_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JoinPelvezoFragmentMain instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(JoinPelvezoFragmentMain instance, JoinPelvezoMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
