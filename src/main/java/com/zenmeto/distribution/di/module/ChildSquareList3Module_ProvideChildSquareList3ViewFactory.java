/*
 * Returns ChildSquareList3Contract.View by asking the module's provideChildSquareList3View
 * whenever get() is called. A null answer is refused, and the module is the only state.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquareList3Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildSquareList3Module_ProvideChildSquareList3ViewFactory implements Factory<ChildSquareList3Contract.View> {
  private final ChildSquareList3Module module;

  public ChildSquareList3Module_ProvideChildSquareList3ViewFactory(ChildSquareList3Module module) {
    this.module = module;
  }

  @Override
  public ChildSquareList3Contract.View get() {
    return provideInstance(module);
  }

  public static ChildSquareList3Contract.View provideInstance(ChildSquareList3Module module) {
    return proxyProvideChildSquareList3View(module);
  }

  public static ChildSquareList3Module_ProvideChildSquareList3ViewFactory create(
      ChildSquareList3Module module) {
    return new ChildSquareList3Module_ProvideChildSquareList3ViewFactory(module);
  }

  /**
   * Calls the module anew each time and throws NullPointerException with the fixed message if the
   * returned view is null.
   */
  public static ChildSquareList3Contract.View proxyProvideChildSquareList3View(
      ChildSquareList3Module instance) {
    return Preconditions.checkNotNull(instance.provideChildSquareList3View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
