/*
 * Returns ChildSquareList_2Contract.View by calling the module's provideChildSquareList_2View on
 * every get(). A null result is rejected, and the factory holds nothing besides the module.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquareList_2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildSquareList_2Module_ProvideChildSquareList_2ViewFactory implements Factory<ChildSquareList_2Contract.View> {
  private final ChildSquareList_2Module module;

  public ChildSquareList_2Module_ProvideChildSquareList_2ViewFactory(
      ChildSquareList_2Module module) {
    this.module = module;
  }

  @Override
  public ChildSquareList_2Contract.View get() {
    return provideInstance(module);
  }

  public static ChildSquareList_2Contract.View provideInstance(ChildSquareList_2Module module) {
    return proxyProvideChildSquareList_2View(module);
  }

  public static ChildSquareList_2Module_ProvideChildSquareList_2ViewFactory create(
      ChildSquareList_2Module module) {
    return new ChildSquareList_2Module_ProvideChildSquareList_2ViewFactory(module);
  }

  /**
   * Throws NullPointerException carrying the fixed message if the module hands back null. The
   * module is consulted each time rather than a stored value being returned.
   */
  public static ChildSquareList_2Contract.View proxyProvideChildSquareList_2View(
      ChildSquareList_2Module instance) {
    return Preconditions.checkNotNull(instance.provideChildSquareList_2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
