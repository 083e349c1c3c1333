package com.pelvezo.views.fragments.main.tabs.home;

import com.pelvezo.presenters.main.ShopForMeOverseasFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopForMeOverseasFragment_MembersInjector implements MembersInjector<ShopForMeOverseasFragment> {
  private final Provider<ShopForMeOverseasFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ShopForMeOverseasFragment_MembersInjector(
      Provider<ShopForMeOverseasFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ShopForMeOverseasFragment> create(
      Provider<ShopForMeOverseasFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new ShopForMeOverseasFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ShopForMeOverseasFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(ShopForMeOverseasFragment instance,
      ShopForMeOverseasFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(ShopForMeOverseasFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
