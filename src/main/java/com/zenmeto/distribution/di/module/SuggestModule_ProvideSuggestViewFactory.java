/*
 * Hands out the SuggestContract.View from a SuggestModule, calling provideSuggestView on every get
 * through provideInstance and proxyProvideSuggestView. A null view throws rather than reaching the
 * caller.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SuggestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuggestModule_ProvideSuggestViewFactory implements Factory<SuggestContract.View> {
  /**
   * Set once in the constructor; all views come from this module.
   */
  private final SuggestModule module;

  public SuggestModule_ProvideSuggestViewFactory(SuggestModule module) {
    this.module = module;
  }

  @Override
  public SuggestContract.View get() {
    return provideInstance(module);
  }

  public static SuggestContract.View provideInstance(SuggestModule module) {
    // Same result as get, for callers holding only the module.
    return proxyProvideSuggestView(module);
  }

  public static SuggestModule_ProvideSuggestViewFactory create(SuggestModule module) {
    return new SuggestModule_ProvideSuggestViewFactory(module);
  }

  public static SuggestContract.View proxyProvideSuggestView(SuggestModule instance) {
    // checkNotNull turns a null view into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSuggestView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
