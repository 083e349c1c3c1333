/*
 * Dagger member injector for LiveNowFragment, with the same shape as HomeFragment's. It keeps two
 * providers, one per @Inject field, and injectMembers pulls a value from each and assigns the
 * package-visible presenter and sharedPrefs fields. The static methods allow each field to be set
 * on its own.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import com.pelvezo.presenters.main.LiveNowFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveNowFragment_MembersInjector implements MembersInjector<LiveNowFragment> {
  private final Provider<LiveNowFragmentPresenter> presenterProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public LiveNowFragment_MembersInjector(Provider<LiveNowFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<LiveNowFragment> create(
      Provider<LiveNowFragmentPresenter> presenterProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new LiveNowFragment_MembersInjector(presenterProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(LiveNowFragment instance) {
    // The presenter is written before the preferences; neither is read here, so the order has no
    // effect within this class.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(LiveNowFragment instance,
      LiveNowFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPrefs(LiveNowFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
