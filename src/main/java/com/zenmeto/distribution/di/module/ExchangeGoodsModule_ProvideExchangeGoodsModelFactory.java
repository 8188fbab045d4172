/*
 * Supplies the ExchangeGoods contract Model by feeding a provider-supplied ExchangeGoodsModel into
 * ExchangeGoodsModule.provideExchangeGoodsModel. get() calls the static provideInstance, which
 * resolves the provider and then invokes the static proxy. The static entry points let the wiring
 * run without an instance of this factory. Since nothing is cached, each get() repeats both the
 * provider lookup and the module call.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ExchangeGoodsContract;
import com.zenmeto.distribution.mvp.model.ExchangeGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeGoodsModule_ProvideExchangeGoodsModelFactory implements Factory<ExchangeGoodsContract.Model> {
  private final ExchangeGoodsModule module;

  private final Provider<ExchangeGoodsModel> modelProvider;

  public ExchangeGoodsModule_ProvideExchangeGoodsModelFactory(ExchangeGoodsModule module,
      Provider<ExchangeGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeGoodsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ExchangeGoodsContract.Model provideInstance(ExchangeGoodsModule module,
      Provider<ExchangeGoodsModel> modelProvider) {
    // The provider is resolved first, so the module method only ever receives the value this
    // provider returned for the current request.
    return proxyProvideExchangeGoodsModel(module, modelProvider.get());
  }

  public static ExchangeGoodsModule_ProvideExchangeGoodsModelFactory create(
      ExchangeGoodsModule module, Provider<ExchangeGoodsModel> modelProvider) {
    return new ExchangeGoodsModule_ProvideExchangeGoodsModelFactory(module, modelProvider);
  }

  public static ExchangeGoodsContract.Model proxyProvideExchangeGoodsModel(
      ExchangeGoodsModule instance, ExchangeGoodsModel model) {
    // checkNotNull rejects a null return from the module method with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideExchangeGoodsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
