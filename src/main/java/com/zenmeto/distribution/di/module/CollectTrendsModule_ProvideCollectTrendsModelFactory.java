/*
 * Supplies the CollectTrends contract Model by taking a CollectTrendsModel from the injected
 * provider and passing it to CollectTrendsModule.provideCollectTrendsModel. get() calls the static
 * provideInstance, which resolves the provider and then calls the static proxy. Callers can use
 * either the factory object or the static helpers directly. Nothing is cached here, so each get()
 * asks the provider again and calls the module method again.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.CollectTrendsContract;
import com.zenmeto.distribution.mvp.model.CollectTrendsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectTrendsModule_ProvideCollectTrendsModelFactory implements Factory<CollectTrendsContract.Model> {
  private final CollectTrendsModule module;

  private final Provider<CollectTrendsModel> modelProvider;

  public CollectTrendsModule_ProvideCollectTrendsModelFactory(CollectTrendsModule module,
      Provider<CollectTrendsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectTrendsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CollectTrendsContract.Model provideInstance(CollectTrendsModule module,
      Provider<CollectTrendsModel> modelProvider) {
    return proxyProvideCollectTrendsModel(module, modelProvider.get());
  }

  public static CollectTrendsModule_ProvideCollectTrendsModelFactory create(
      CollectTrendsModule module, Provider<CollectTrendsModel> modelProvider) {
    return new CollectTrendsModule_ProvideCollectTrendsModelFactory(module, modelProvider);
  }

  public static CollectTrendsContract.Model proxyProvideCollectTrendsModel(
      CollectTrendsModule instance, CollectTrendsModel model) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches an injection point.
    return Preconditions.checkNotNull(instance.provideCollectTrendsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
