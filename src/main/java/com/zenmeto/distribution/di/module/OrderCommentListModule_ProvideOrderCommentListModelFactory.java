/*
 * Supplies the OrderCommentListContract.Model from OrderCommentListModule, which turns an
 * OrderCommentListModel into the contract type. The factory keeps the module and a provider of
 * that model. Each get asks the provider for a model and passes it through provideInstance and
 * proxyProvideOrderCommentListModel to the module. It throws NullPointerException if the module
 * returns null.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.OrderCommentListContract;
import com.zenmeto.distribution.mvp.model.OrderCommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCommentListModule_ProvideOrderCommentListModelFactory implements Factory<OrderCommentListContract.Model> {
  private final OrderCommentListModule module;

  /**
   * Read on every get, not at construction, so each request receives whatever model this provider
   * yields at that moment.
   */
  private final Provider<OrderCommentListModel> modelProvider;

  public OrderCommentListModule_ProvideOrderCommentListModelFactory(OrderCommentListModule module,
      Provider<OrderCommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderCommentListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderCommentListContract.Model provideInstance(OrderCommentListModule module,
      Provider<OrderCommentListModel> modelProvider) {
    return proxyProvideOrderCommentListModel(module, modelProvider.get());
  }

  public static OrderCommentListModule_ProvideOrderCommentListModelFactory create(
      OrderCommentListModule module, Provider<OrderCommentListModel> modelProvider) {
    return new OrderCommentListModule_ProvideOrderCommentListModelFactory(module, modelProvider);
  }

  public static OrderCommentListContract.Model proxyProvideOrderCommentListModel(
      OrderCommentListModule instance, OrderCommentListModel model) {
    return Preconditions.checkNotNull(instance.provideOrderCommentListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
