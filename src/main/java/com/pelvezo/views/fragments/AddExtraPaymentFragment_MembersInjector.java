/*
 * Sets the fragment's presenter field from a Dagger Provider. injectMembers asks the provider for
 * an instance on each call and writes it through injectPresenter, which assigns the
 * package-private field directly. Because injectPresenter is static, a component can inject
 * without building this object.
 */
package com.pelvezo.views.fragments;

import com.pelvezo.presenters.AddExtraPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExtraPaymentFragment_MembersInjector implements MembersInjector<AddExtraPaymentFragment> {
  private final Provider<AddExtraPaymentPresenter> presenterProvider;

  public AddExtraPaymentFragment_MembersInjector(Provider<AddExtraPaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddExtraPaymentFragment> create(
      Provider<AddExtraPaymentPresenter> presenterProvider) {
    return new AddExtraPaymentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddExtraPaymentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddExtraPaymentFragment instance, AddExtraPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
