/*
 * Supplies the CollectTrends contract View by calling CollectTrendsModule.provideCollectTrendsView
 * on the module given at construction. It has no other dependency. get() runs through
 * provideInstance to the static proxy, and since no result is kept, every get() calls the module
 * method again.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.CollectTrendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectTrendsModule_ProvideCollectTrendsViewFactory implements Factory<CollectTrendsContract.View> {
  private final CollectTrendsModule module;

  public CollectTrendsModule_ProvideCollectTrendsViewFactory(CollectTrendsModule module) {
    this.module = module;
  }

  @Override
  public CollectTrendsContract.View get() {
    return provideInstance(module);
  }

  public static CollectTrendsContract.View provideInstance(CollectTrendsModule module) {
    return proxyProvideCollectTrendsView(module);
  }

  public static CollectTrendsModule_ProvideCollectTrendsViewFactory create(
      CollectTrendsModule module) {
    return new CollectTrendsModule_ProvideCollectTrendsViewFactory(module);
  }

  public static CollectTrendsContract.View proxyProvideCollectTrendsView(CollectTrendsModule instance) {
    // A null view from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCollectTrendsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
