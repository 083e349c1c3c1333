/*
 * Gives AddEditTripFragment its presenter. injectMembers takes a presenter from the stored
 * provider and writes it straight into the fragment's package-private field. That direct write is
 * why the presenter field is not private.
 */
package com.pelvezo.views.fragments.main;

import com.pelvezo.presenters.main.AddEditTripFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditTripFragment_MembersInjector implements MembersInjector<AddEditTripFragment> {
  private final Provider<AddEditTripFragmentPresenter> presenterProvider;

  public AddEditTripFragment_MembersInjector(
      Provider<AddEditTripFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEditTripFragment> create(
      Provider<AddEditTripFragmentPresenter> presenterProvider) {
    return new AddEditTripFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddEditTripFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddEditTripFragment instance,
      AddEditTripFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
