/*
 * Produces ChildSquareList_3Contract.View by calling the module's provideChildSquareList_3View
 * whenever get() runs and failing on null. The module is the factory's only state, since the view
 * needs no input.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquareList_3Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildSquareList_3Module_ProvideChildSquareList_3ViewFactory implements Factory<ChildSquareList_3Contract.View> {
  private final ChildSquareList_3Module module;

  public ChildSquareList_3Module_ProvideChildSquareList_3ViewFactory(
      ChildSquareList_3Module module) {
    this.module = module;
  }

  @Override
  public ChildSquareList_3Contract.View get() {
    return provideInstance(module);
  }

  public static ChildSquareList_3Contract.View provideInstance(ChildSquareList_3Module module) {
    return proxyProvideChildSquareList_3View(module);
  }

  public static ChildSquareList_3Module_ProvideChildSquareList_3ViewFactory create(
      ChildSquareList_3Module module) {
    return new ChildSquareList_3Module_ProvideChildSquareList_3ViewFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message for a null view. There is no caching, so
   * the module is asked on every call.
   */
  public static ChildSquareList_3Contract.View proxyProvideChildSquareList_3View(
      ChildSquareList_3Module instance) {
    return Preconditions.checkNotNull(instance.provideChildSquareList_3View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
