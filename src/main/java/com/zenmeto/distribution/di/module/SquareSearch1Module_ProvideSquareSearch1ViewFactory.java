/*
 * Gives out the SquareSearch1Contract.View held by a SquareSearch1Module, calling
 * provideSquareSearch1View on every get through provideInstance and proxyProvideSquareSearch1View.
 * A null view throws rather than being returned.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SquareSearch1Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareSearch1Module_ProvideSquareSearch1ViewFactory implements Factory<SquareSearch1Contract.View> {
  /**
   * The only state; all views come from this module instance.
   */
  private final SquareSearch1Module module;

  public SquareSearch1Module_ProvideSquareSearch1ViewFactory(SquareSearch1Module module) {
    this.module = module;
  }

  @Override
  public SquareSearch1Contract.View get() {
    return provideInstance(module);
  }

  public static SquareSearch1Contract.View provideInstance(SquareSearch1Module module) {
    // Static route with the same result as get, for code that holds the module but no factory.
    return proxyProvideSquareSearch1View(module);
  }

  public static SquareSearch1Module_ProvideSquareSearch1ViewFactory create(
      SquareSearch1Module module) {
    return new SquareSearch1Module_ProvideSquareSearch1ViewFactory(module);
  }

  public static SquareSearch1Contract.View proxyProvideSquareSearch1View(
      SquareSearch1Module instance) {
    // A null from provideSquareSearch1View raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSquareSearch1View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
