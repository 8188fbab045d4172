/*
 * Supplies the SquareSearchContract.View from a SquareSearchModule, asking provideSquareSearchView
 * again on each get by way of provideInstance and proxyProvideSquareSearchView. A null view throws
 * instead of being returned.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SquareSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareSearchModule_ProvideSquareSearchViewFactory implements Factory<SquareSearchContract.View> {
  /**
   * Fixed at construction and read by every get call.
   */
  private final SquareSearchModule module;

  public SquareSearchModule_ProvideSquareSearchViewFactory(SquareSearchModule module) {
    this.module = module;
  }

  @Override
  public SquareSearchContract.View get() {
    return provideInstance(module);
  }

  public static SquareSearchContract.View provideInstance(SquareSearchModule module) {
    // Static path with the same result as get, taking the module as an argument.
    return proxyProvideSquareSearchView(module);
  }

  public static SquareSearchModule_ProvideSquareSearchViewFactory create(
      SquareSearchModule module) {
    return new SquareSearchModule_ProvideSquareSearchViewFactory(module);
  }

  public static SquareSearchContract.View proxyProvideSquareSearchView(SquareSearchModule instance) {
    // checkNotNull raises NullPointerException with this message when the view is null.
    return Preconditions.checkNotNull(instance.provideSquareSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
