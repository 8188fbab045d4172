/*
 * Supplies the OrderCommentListContract.View from OrderCommentListModule as a Dagger Factory. get
 * calls provideInstance, which calls proxyProvideOrderCommentListView, which calls the module and
 * null-checks its result.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.OrderCommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCommentListModule_ProvideOrderCommentListViewFactory implements Factory<OrderCommentListContract.View> {
  /**
   * Fixed at construction and never replaced, so every get consults this one module instance.
   */
  private final OrderCommentListModule module;

  public OrderCommentListModule_ProvideOrderCommentListViewFactory(OrderCommentListModule module) {
    this.module = module;
  }

  @Override
  public OrderCommentListContract.View get() {
    return provideInstance(module);
  }

  public static OrderCommentListContract.View provideInstance(OrderCommentListModule module) {
    return proxyProvideOrderCommentListView(module);
  }

  public static OrderCommentListModule_ProvideOrderCommentListViewFactory create(
      OrderCommentListModule module) {
    return new OrderCommentListModule_ProvideOrderCommentListViewFactory(module);
  }

  public static OrderCommentListContract.View proxyProvideOrderCommentListView(
      OrderCommentListModule instance) {
    // A null return from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOrderCommentListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
