/*
 * Provides MemberProfileFragmentPresenter to Dagger, holding one PresenterModule and calling its
 * provideMemberProfileFragmentPresenter() whenever get() runs. The static proxy exposes that call
 * for code that has only the module.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.MemberProfileFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMemberProfileFragmentPresenterFactory implements Factory<MemberProfileFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMemberProfileFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MemberProfileFragmentPresenter get() {
    // Preconditions throws NullPointerException with the message below if the module hands back
    // null.
    return Preconditions.checkNotNull(
        module.provideMemberProfileFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberProfileFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMemberProfileFragmentPresenterFactory(module);
  }

  /**
   * No null check is made here.
   */
  public static MemberProfileFragmentPresenter proxyProvideMemberProfileFragmentPresenter(PresenterModule instance) {
    return instance.provideMemberProfileFragmentPresenter();
  }
}
