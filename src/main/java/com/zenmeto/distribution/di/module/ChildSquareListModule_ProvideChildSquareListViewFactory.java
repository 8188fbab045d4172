/*
 * Supplies ChildSquareListContract.View by invoking the module's provideChildSquareListView on
 * each get() and refusing a null result. No other dependency is needed, so the module is the only
 * field.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquareListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildSquareListModule_ProvideChildSquareListViewFactory implements Factory<ChildSquareListContract.View> {
  private final ChildSquareListModule module;

  public ChildSquareListModule_ProvideChildSquareListViewFactory(ChildSquareListModule module) {
    this.module = module;
  }

  @Override
  public ChildSquareListContract.View get() {
    return provideInstance(module);
  }

  public static ChildSquareListContract.View provideInstance(ChildSquareListModule module) {
    return proxyProvideChildSquareListView(module);
  }

  public static ChildSquareListModule_ProvideChildSquareListViewFactory create(
      ChildSquareListModule module) {
    return new ChildSquareListModule_ProvideChildSquareListViewFactory(module);
  }

  /**
   * A null view from the module becomes a NullPointerException with the fixed message. Each call
   * repeats the module lookup rather than reusing a prior result.
   */
  public static ChildSquareListContract.View proxyProvideChildSquareListView(
      ChildSquareListModule instance) {
    return Preconditions.checkNotNull(instance.provideChildSquareListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
