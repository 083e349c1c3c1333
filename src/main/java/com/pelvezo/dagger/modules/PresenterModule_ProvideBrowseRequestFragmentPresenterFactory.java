/*
 * Dagger factory for BrowseRequestFragmentPresenter. get() runs the module's provider method on
 * every call with no stored result, so each request yields a newly constructed presenter. The
 * static proxy offers the same construction for callers that hold a module but no factory.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.BrowseRequestFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideBrowseRequestFragmentPresenterFactory
    implements Factory<BrowseRequestFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideBrowseRequestFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public BrowseRequestFragmentPresenter get() {
    // Preconditions.checkNotNull returns its argument unchanged when non-null, so the presenter
    // passes straight through; on null it throws using the message shown.
    return Preconditions.checkNotNull(
        module.provideBrowseRequestFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrowseRequestFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideBrowseRequestFragmentPresenterFactory(module);
  }

  /** Proxies {@link PresenterModule#provideBrowseRequestFragmentPresenter()}. */
  public static BrowseRequestFragmentPresenter proxyProvideBrowseRequestFragmentPresenter(
      PresenterModule instance) {
    return instance.provideBrowseRequestFragmentPresenter();
  }
}
