/*
 * Exposes PresenterModule's providesOurStoryFragmentPresenter as a
 * Factory<OurStoryFragmentPresenter>. The class keeps only the module. get() therefore produces
 * whatever the module returns at each call, rejecting null. create() and the constructor are
 * equivalent ways to build it.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.OurStoryFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesOurStoryFragmentPresenterFactory
    implements Factory<OurStoryFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesOurStoryFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public OurStoryFragmentPresenter get() {
    // checkNotNull throws a NullPointerException carrying the quoted text when the module yields
    // null.
    return Preconditions.checkNotNull(
        module.providesOurStoryFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OurStoryFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesOurStoryFragmentPresenterFactory(module);
  }

  /**
   * Calls the given module directly, without the null check that get() applies.
   */
  public static OurStoryFragmentPresenter proxyProvidesOurStoryFragmentPresenter(
      PresenterModule instance) {
    return instance.providesOurStoryFragmentPresenter();
  }
}
