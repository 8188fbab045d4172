/*
 * Supplies the SquareSearch2Contract.View from a SquareSearch2Module each time get is called,
 * through provideInstance and proxyProvideSquareSearch2View. Nothing is kept between calls, and a
 * null view ends in an exception.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SquareSearch2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareSearch2Module_ProvideSquareSearch2ViewFactory implements Factory<SquareSearch2Contract.View> {
  /**
   * Assigned in the constructor and reused by every get call.
   */
  private final SquareSearch2Module module;

  public SquareSearch2Module_ProvideSquareSearch2ViewFactory(SquareSearch2Module module) {
    this.module = module;
  }

  @Override
  public SquareSearch2Contract.View get() {
    return provideInstance(module);
  }

  public static SquareSearch2Contract.View provideInstance(SquareSearch2Module module) {
    // Shares its result with get; this static form just takes the module directly.
    return proxyProvideSquareSearch2View(module);
  }

  public static SquareSearch2Module_ProvideSquareSearch2ViewFactory create(
      SquareSearch2Module module) {
    return new SquareSearch2Module_ProvideSquareSearch2ViewFactory(module);
  }

  public static SquareSearch2Contract.View proxyProvideSquareSearch2View(
      SquareSearch2Module instance) {
    // checkNotNull throws NullPointerException carrying this message if provideSquareSearch2View
    // returns null.
    return Preconditions.checkNotNull(instance.provideSquareSearch2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
