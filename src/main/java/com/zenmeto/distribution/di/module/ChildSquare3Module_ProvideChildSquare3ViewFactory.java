/*
 * Supplies the ChildSquare3Contract.View binding by asking the module's provideChildSquare3View on
 * each get() and rejecting a null result. The view needs no other input, so the only state is the
 * module.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquare3Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildSquare3Module_ProvideChildSquare3ViewFactory implements Factory<ChildSquare3Contract.View> {
  private final ChildSquare3Module module;

  public ChildSquare3Module_ProvideChildSquare3ViewFactory(ChildSquare3Module module) {
    this.module = module;
  }

  @Override
  public ChildSquare3Contract.View get() {
    return provideInstance(module);
  }

  public static ChildSquare3Contract.View provideInstance(ChildSquare3Module module) {
    return proxyProvideChildSquare3View(module);
  }

  public static ChildSquare3Module_ProvideChildSquare3ViewFactory create(
      ChildSquare3Module module) {
    return new ChildSquare3Module_ProvideChildSquare3ViewFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message when the module returns null, and asks the
   * module again on every call.
   */
  public static ChildSquare3Contract.View proxyProvideChildSquare3View(ChildSquare3Module instance) {
    return Preconditions.checkNotNull(instance.provideChildSquare3View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
