/*
 * Hands MyCollectionsFragmentPresenter to Dagger by delegating to the PresenterModule given at
 * construction. create() wraps the constructor, get() checks for null, and the static proxy makes
 * the unchecked call.
 */
package com.pelvezo.dagger.modules;

import com.pelvezo.presenters.main.MyCollectionsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMyCollectionsFragmentPresenterFactory implements Factory<MyCollectionsFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMyCollectionsFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MyCollectionsFragmentPresenter get() {
    // Throws NullPointerException carrying this message if provideMyCollectionsFragmentPresenter()
    // returns null, so null never reaches an injection point.
    return Preconditions.checkNotNull(
        module.provideMyCollectionsFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCollectionsFragmentPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMyCollectionsFragmentPresenterFactory(module);
  }

  public static MyCollectionsFragmentPresenter proxyProvideMyCollectionsFragmentPresenter(PresenterModule instance) {
    return instance.provideMyCollectionsFragmentPresenter();
  }
}
