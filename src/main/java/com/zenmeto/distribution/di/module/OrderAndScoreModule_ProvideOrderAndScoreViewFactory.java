/*
 * Adapts OrderAndScoreModule's provideOrderAndScoreView to Dagger's Factory of
 * OrderAndScoreContract.View, routing get through provideInstance to the null-checked
 * proxyProvideOrderAndScoreView.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.OrderAndScoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAndScoreModule_ProvideOrderAndScoreViewFactory implements Factory<OrderAndScoreContract.View> {
  private final OrderAndScoreModule module;

  public OrderAndScoreModule_ProvideOrderAndScoreViewFactory(OrderAndScoreModule module) {
    this.module = module;
  }

  @Override
  public OrderAndScoreContract.View get() {
    return provideInstance(module);
  }

  /**
   * Static, so it can produce the view from a module alone without a factory object; it adds
   * nothing beyond the proxy call.
   */
  public static OrderAndScoreContract.View provideInstance(OrderAndScoreModule module) {
    return proxyProvideOrderAndScoreView(module);
  }

  public static OrderAndScoreModule_ProvideOrderAndScoreViewFactory create(
      OrderAndScoreModule module) {
    return new OrderAndScoreModule_ProvideOrderAndScoreViewFactory(module);
  }

  public static OrderAndScoreContract.View proxyProvideOrderAndScoreView(
      OrderAndScoreModule instance) {
    // A null view from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOrderAndScoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
