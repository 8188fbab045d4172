/*
 * Returns the SystemMessageContract.View from a SystemMessageModule, calling
 * provideSystemMessageView on every get via provideInstance and proxyProvideSystemMessageView. The
 * module is asked again each time, and a null view ends in an exception.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SystemMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemMessageModule_ProvideSystemMessageViewFactory implements Factory<SystemMessageContract.View> {
  /**
   * The only state; every view this factory returns comes from this module.
   */
  private final SystemMessageModule module;

  public SystemMessageModule_ProvideSystemMessageViewFactory(SystemMessageModule module) {
    this.module = module;
  }

  @Override
  public SystemMessageContract.View get() {
    return provideInstance(module);
  }

  public static SystemMessageContract.View provideInstance(SystemMessageModule module) {
    return proxyProvideSystemMessageView(module);
  }

  public static SystemMessageModule_ProvideSystemMessageViewFactory create(
      SystemMessageModule module) {
    // Stores the module as given; a null module is not caught here and only fails once get runs.
    return new SystemMessageModule_ProvideSystemMessageViewFactory(module);
  }

  public static SystemMessageContract.View proxyProvideSystemMessageView(
      SystemMessageModule instance) {
    // A null from provideSystemMessageView throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSystemMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
