/*
 * Supplies TrendsDetailContract.Model to the Dagger graph. get() delegates to provideInstance,
 * which takes a TrendsDetailModel from modelProvider and hands it to
 * TrendsDetailModule.provideTrendsDetailModel. The returned value is null-checked before it is
 * given out.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.TrendsDetailContract;
import com.zenmeto.distribution.mvp.model.TrendsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrendsDetailModule_ProvideTrendsDetailModelFactory implements Factory<TrendsDetailContract.Model> {
  private final TrendsDetailModule module;

  private final Provider<TrendsDetailModel> modelProvider;

  public TrendsDetailModule_ProvideTrendsDetailModelFactory(
      TrendsDetailModule module, Provider<TrendsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Goes through provideInstance on every call, so this factory keeps no result of its own and
   * asks the model provider again each time.
   */
  @Override
  public TrendsDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TrendsDetailContract.Model provideInstance(
      TrendsDetailModule module, Provider<TrendsDetailModel> modelProvider) {
    return proxyProvideTrendsDetailModel(module, modelProvider.get());
  }

  public static TrendsDetailModule_ProvideTrendsDetailModelFactory create(
      TrendsDetailModule module, Provider<TrendsDetailModel> modelProvider) {
    return new TrendsDetailModule_ProvideTrendsDetailModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null, so
   * callers of get() never see null.
   */
  public static TrendsDetailContract.Model proxyProvideTrendsDetailModel(
      TrendsDetailModule instance, TrendsDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideTrendsDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
