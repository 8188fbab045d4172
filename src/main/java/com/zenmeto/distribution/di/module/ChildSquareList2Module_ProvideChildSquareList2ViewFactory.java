/*
 * Produces ChildSquareList2Contract.View by calling the module's provideChildSquareList2View each
 * time get() runs, and fails if that call returns null. Only the module is kept as state.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquareList2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildSquareList2Module_ProvideChildSquareList2ViewFactory implements Factory<ChildSquareList2Contract.View> {
  private final ChildSquareList2Module module;

  public ChildSquareList2Module_ProvideChildSquareList2ViewFactory(ChildSquareList2Module module) {
    this.module = module;
  }

  @Override
  public ChildSquareList2Contract.View get() {
    return provideInstance(module);
  }

  public static ChildSquareList2Contract.View provideInstance(ChildSquareList2Module module) {
    return proxyProvideChildSquareList2View(module);
  }

  public static ChildSquareList2Module_ProvideChildSquareList2ViewFactory create(
      ChildSquareList2Module module) {
    return new ChildSquareList2Module_ProvideChildSquareList2ViewFactory(module);
  }

  /**
   * A null from the module triggers a NullPointerException with the fixed message. There is no
   * caching, so repeated calls may yield different views if the module returns new ones.
   */
  public static ChildSquareList2Contract.View proxyProvideChildSquareList2View(
      ChildSquareList2Module instance) {
    return Preconditions.checkNotNull(instance.provideChildSquareList2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
