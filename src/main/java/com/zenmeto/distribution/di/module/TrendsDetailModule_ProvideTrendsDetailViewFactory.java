/*
 * Supplies TrendsDetailContract.View to the Dagger graph. Each get() calls
 * TrendsDetailModule.provideTrendsDetailView on the module passed to create or the constructor,
 * with no other inputs.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.TrendsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrendsDetailModule_ProvideTrendsDetailViewFactory implements Factory<TrendsDetailContract.View> {
  private final TrendsDetailModule module;

  public TrendsDetailModule_ProvideTrendsDetailViewFactory(TrendsDetailModule module) {
    this.module = module;
  }

  @Override
  public TrendsDetailContract.View get() {
    return provideInstance(module);
  }

  public static TrendsDetailContract.View provideInstance(TrendsDetailModule module) {
    return proxyProvideTrendsDetailView(module);
  }

  public static TrendsDetailModule_ProvideTrendsDetailViewFactory create(
      TrendsDetailModule module) {
    return new TrendsDetailModule_ProvideTrendsDetailViewFactory(module);
  }

  /**
   * Rejects a null view from the module with a NullPointerException carrying the message below,
   * rather than returning it.
   */
  public static TrendsDetailContract.View proxyProvideTrendsDetailView(TrendsDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTrendsDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
