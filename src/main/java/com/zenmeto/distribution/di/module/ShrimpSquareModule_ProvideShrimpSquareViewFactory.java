/*
 * Returns the ShrimpSquareContract.View that a ShrimpSquareModule provides, going through get,
 * provideInstance and proxyProvideShrimpSquareView in that order. Each get asks the module again,
 * and a null view is never passed on.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ShrimpSquareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShrimpSquareModule_ProvideShrimpSquareViewFactory implements Factory<ShrimpSquareContract.View> {
  /**
   * Set once in the constructor and read on every get.
   */
  private final ShrimpSquareModule module;

  public ShrimpSquareModule_ProvideShrimpSquareViewFactory(ShrimpSquareModule module) {
    this.module = module;
  }

  @Override
  public ShrimpSquareContract.View get() {
    return provideInstance(module);
  }

  public static ShrimpSquareContract.View provideInstance(ShrimpSquareModule module) {
    return proxyProvideShrimpSquareView(module);
  }

  public static ShrimpSquareModule_ProvideShrimpSquareViewFactory create(
      ShrimpSquareModule module) {
    // The module is stored as given; a null module only fails later, when get calls into it.
    return new ShrimpSquareModule_ProvideShrimpSquareViewFactory(module);
  }

  public static ShrimpSquareContract.View proxyProvideShrimpSquareView(ShrimpSquareModule instance) {
    // A null from provideShrimpSquareView throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShrimpSquareView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
