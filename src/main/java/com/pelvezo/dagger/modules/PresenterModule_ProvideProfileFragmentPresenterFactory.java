/*
 * Provides ProfileFragmentPresenter to Dagger. A PresenterModule stored at construction is asked
 * for a presenter through provideProfileFragmentPresenter() each time get() runs.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.ProfileFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideProfileFragmentPresenterFactory implements Factory<ProfileFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideProfileFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfileFragmentPresenter get() {
    // A null module result fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideProfileFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideProfileFragmentPresenterFactory(module);
  }

  /**
   * Gives static access to the module method, skipping the null check.
   */
  public static ProfileFragmentPresenter proxyProvideProfileFragmentPresenter(PresenterModule instance) {
    return instance.provideProfileFragmentPresenter();
  }
}
