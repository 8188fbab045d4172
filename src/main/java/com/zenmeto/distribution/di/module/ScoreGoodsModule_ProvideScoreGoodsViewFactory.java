/*
 * Supplies the ScoreGoods contract's View to Dagger from the module's provideScoreGoodsView. get()
 * routes through provideInstance to proxyProvideScoreGoodsView.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ScoreGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreGoodsModule_ProvideScoreGoodsViewFactory implements Factory<ScoreGoodsContract.View> {
  /**
   * The module is reused for every call, and no view is cached.
   */
  private final ScoreGoodsModule module;

  public ScoreGoodsModule_ProvideScoreGoodsViewFactory(ScoreGoodsModule module) {
    this.module = module;
  }

  @Override
  public ScoreGoodsContract.View get() {
    return provideInstance(module);
  }

  public static ScoreGoodsContract.View provideInstance(ScoreGoodsModule module) {
    return proxyProvideScoreGoodsView(module);
  }

  public static ScoreGoodsModule_ProvideScoreGoodsViewFactory create(ScoreGoodsModule module) {
    return new ScoreGoodsModule_ProvideScoreGoodsViewFactory(module);
  }

  public static ScoreGoodsContract.View proxyProvideScoreGoodsView(ScoreGoodsModule instance) {
    // A null from the module throws a NullPointerException here, so injection stops instead of
    // passing a null view on.
    return Preconditions.checkNotNull(instance.provideScoreGoodsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
