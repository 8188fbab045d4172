/*
 * Supplies ChildSquareContract.View by asking the module's provideChildSquareView each time get()
 * is called and rejecting null. Only the module is stored, since the view depends on nothing else.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildSquareModule_ProvideChildSquareViewFactory implements Factory<ChildSquareContract.View> {
  private final ChildSquareModule module;

  public ChildSquareModule_ProvideChildSquareViewFactory(ChildSquareModule module) {
    this.module = module;
  }

  @Override
  public ChildSquareContract.View get() {
    return provideInstance(module);
  }

  public static ChildSquareContract.View provideInstance(ChildSquareModule module) {
    return proxyProvideChildSquareView(module);
  }

  public static ChildSquareModule_ProvideChildSquareViewFactory create(ChildSquareModule module) {
    return new ChildSquareModule_ProvideChildSquareViewFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the fixed message. The module is
   * consulted again on every call.
   */
  public static ChildSquareContract.View proxyProvideChildSquareView(ChildSquareModule instance) {
    return Preconditions.checkNotNull(instance.provideChildSquareView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
