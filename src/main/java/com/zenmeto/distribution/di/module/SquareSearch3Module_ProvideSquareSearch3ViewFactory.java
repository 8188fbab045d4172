/*
 * Returns the SquareSearch3Contract.View produced by a SquareSearch3Module, calling
 * provideSquareSearch3View through provideInstance and proxyProvideSquareSearch3View on every get.
 * The module is asked again each time, and a null view is rejected.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SquareSearch3Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareSearch3Module_ProvideSquareSearch3ViewFactory implements Factory<SquareSearch3Contract.View> {
  /**
   * Stored once; every get call uses this module.
   */
  private final SquareSearch3Module module;

  public SquareSearch3Module_ProvideSquareSearch3ViewFactory(SquareSearch3Module module) {
    this.module = module;
  }

  @Override
  public SquareSearch3Contract.View get() {
    return provideInstance(module);
  }

  public static SquareSearch3Contract.View provideInstance(SquareSearch3Module module) {
    return proxyProvideSquareSearch3View(module);
  }

  public static SquareSearch3Module_ProvideSquareSearch3ViewFactory create(
      SquareSearch3Module module) {
    // Wraps the module as given; a null module is not checked here and only fails once get runs.
    return new SquareSearch3Module_ProvideSquareSearch3ViewFactory(module);
  }

  public static SquareSearch3Contract.View proxyProvideSquareSearch3View(
      SquareSearch3Module instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSquareSearch3View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
