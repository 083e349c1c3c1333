/*
 * Provides JoinPelvezoMainPresenter to Dagger by forwarding to the PresenterModule it was built
 * with. get() adds a non-null check, and the static proxy makes the bare module call.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.JoinPelvezoMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideJoinPelvezoMainPresenterFactory implements Factory<JoinPelvezoMainPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideJoinPelvezoMainPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public JoinPelvezoMainPresenter get() {
    // A null from provideJoinPelvezoMainPresenter() ends here as a NullPointerException with this
    // message, rather than reaching the injected field.
    return Preconditions.checkNotNull(
        module.provideJoinPelvezoMainPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JoinPelvezoMainPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideJoinPelvezoMainPresenterFactory(module);
  }

  public static JoinPelvezoMainPresenter proxyProvideJoinPelvezoMainPresenter(PresenterModule instance) {
    return instance.provideJoinPelvezoMainPresenter();
  }
}
