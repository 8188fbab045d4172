/*
 * Supplies the PublishTrends contract's Model to Dagger. get() takes a PublishTrendsModel from the
 * injected provider and runs it through the module's providePublishTrendsModel, and a null result
 * is refused. create builds the factory, and the static methods let callers reach the same model
 * without one.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.PublishTrendsContract;
import com.zenmeto.distribution.mvp.model.PublishTrendsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishTrendsModule_ProvidePublishTrendsModelFactory implements Factory<PublishTrendsContract.Model> {
  private final PublishTrendsModule module;

  /**
   * No instance is cached here, so each get() asks this provider anew and reuse depends on its
   * binding.
   */
  private final Provider<PublishTrendsModel> modelProvider;

  public PublishTrendsModule_ProvidePublishTrendsModelFactory(PublishTrendsModule module,
      Provider<PublishTrendsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublishTrendsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PublishTrendsContract.Model provideInstance(PublishTrendsModule module,
      Provider<PublishTrendsModel> modelProvider) {
    // modelProvider.get() runs before the module call, so problems building the concrete model
    // appear first.
    return proxyProvidePublishTrendsModel(module, modelProvider.get());
  }

  public static PublishTrendsModule_ProvidePublishTrendsModelFactory create(
      PublishTrendsModule module, Provider<PublishTrendsModel> modelProvider) {
    return new PublishTrendsModule_ProvidePublishTrendsModelFactory(module, modelProvider);
  }

  public static PublishTrendsContract.Model proxyProvidePublishTrendsModel(
      PublishTrendsModule instance, PublishTrendsModel model) {
    // A null return from providePublishTrendsModel makes checkNotNull throw a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.providePublishTrendsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
