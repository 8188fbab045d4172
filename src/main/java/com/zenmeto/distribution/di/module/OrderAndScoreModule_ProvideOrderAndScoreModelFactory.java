/*
 * Produces the OrderAndScoreContract.Model from OrderAndScoreModule, which receives an
 * OrderAndScoreModel taken from modelProvider. The call chain is get, then provideInstance, then
 * proxyProvideOrderAndScoreModel. The first passes the stored fields, the second resolves the
 * model, and the third calls the module and enforces a non-null result. Both fields are final and
 * are set only by the constructor or create.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.OrderAndScoreContract;
import com.zenmeto.distribution.mvp.model.OrderAndScoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAndScoreModule_ProvideOrderAndScoreModelFactory implements Factory<OrderAndScoreContract.Model> {
  private final OrderAndScoreModule module;

  private final Provider<OrderAndScoreModel> modelProvider;

  public OrderAndScoreModule_ProvideOrderAndScoreModelFactory(OrderAndScoreModule module,
      Provider<OrderAndScoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderAndScoreContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * If modelProvider.get throws, the module is never called and the exception reaches the caller
   * of get.
   */
  public static OrderAndScoreContract.Model provideInstance(OrderAndScoreModule module,
      Provider<OrderAndScoreModel> modelProvider) {
    return proxyProvideOrderAndScoreModel(module, modelProvider.get());
  }

  public static OrderAndScoreModule_ProvideOrderAndScoreModelFactory create(
      OrderAndScoreModule module, Provider<OrderAndScoreModel> modelProvider) {
    return new OrderAndScoreModule_ProvideOrderAndScoreModelFactory(module, modelProvider);
  }

  public static OrderAndScoreContract.Model proxyProvideOrderAndScoreModel(
      OrderAndScoreModule instance, OrderAndScoreModel model) {
    return Preconditions.checkNotNull(instance.provideOrderAndScoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
