/*
 * Supplies the ExchangeGoods contract View by calling ExchangeGoodsModule.provideExchangeGoodsView
 * on the module given to the constructor. get() passes through provideInstance to the static
 * proxy. No value is retained, so every get() invokes the module method again.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ExchangeGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeGoodsModule_ProvideExchangeGoodsViewFactory implements Factory<ExchangeGoodsContract.View> {
  private final ExchangeGoodsModule module;

  public ExchangeGoodsModule_ProvideExchangeGoodsViewFactory(ExchangeGoodsModule module) {
    this.module = module;
  }

  @Override
  public ExchangeGoodsContract.View get() {
    return provideInstance(module);
  }

  public static ExchangeGoodsContract.View provideInstance(ExchangeGoodsModule module) {
    return proxyProvideExchangeGoodsView(module);
  }

  public static ExchangeGoodsModule_ProvideExchangeGoodsViewFactory create(
      ExchangeGoodsModule module) {
    return new ExchangeGoodsModule_ProvideExchangeGoodsViewFactory(module);
  }

  public static ExchangeGoodsContract.View proxyProvideExchangeGoodsView(
      ExchangeGoodsModule instance) {
    // If the module returns a null view, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideExchangeGoodsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
