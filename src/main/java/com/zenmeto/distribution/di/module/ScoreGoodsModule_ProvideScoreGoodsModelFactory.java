/*
 * Supplies the ScoreGoods contract's Model to Dagger. get() takes a ScoreGoodsModel from the
 * injected provider and hands it to the module's provideScoreGoodsModel, which returns it as the
 * contract type. A null result is rejected. create and the static methods give the same result
 * with or without a factory instance.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ScoreGoodsContract;
import com.zenmeto.distribution.mvp.model.ScoreGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreGoodsModule_ProvideScoreGoodsModelFactory implements Factory<ScoreGoodsContract.Model> {
  private final ScoreGoodsModule module;

  /**
   * The factory holds nothing between calls, so every get() calls this provider again.
   */
  private final Provider<ScoreGoodsModel> modelProvider;

  public ScoreGoodsModule_ProvideScoreGoodsModelFactory(ScoreGoodsModule module,
      Provider<ScoreGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScoreGoodsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ScoreGoodsContract.Model provideInstance(ScoreGoodsModule module,
      Provider<ScoreGoodsModel> modelProvider) {
    // The concrete model is built before the module method is called, so its errors surface first.
    return proxyProvideScoreGoodsModel(module, modelProvider.get());
  }

  public static ScoreGoodsModule_ProvideScoreGoodsModelFactory create(ScoreGoodsModule module,
      Provider<ScoreGoodsModel> modelProvider) {
    return new ScoreGoodsModule_ProvideScoreGoodsModelFactory(module, modelProvider);
  }

  public static ScoreGoodsContract.Model proxyProvideScoreGoodsModel(ScoreGoodsModule instance,
      ScoreGoodsModel model) {
    // A null result from provideScoreGoodsModel makes checkNotNull throw a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideScoreGoodsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
