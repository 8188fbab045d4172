/*
 * Supplies the OtherAttention contract's View to Dagger from the module's
 * provideOtherAttentionView, which needs no other dependency. get() goes through provideInstance
 * to proxyProvideOtherAttentionView.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.OtherAttentionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherAttentionModule_ProvideOtherAttentionViewFactory implements Factory<OtherAttentionContract.View> {
  /**
   * The module is held for the factory's lifetime, and every get() asks it again for a view.
   */
  private final OtherAttentionModule module;

  public OtherAttentionModule_ProvideOtherAttentionViewFactory(OtherAttentionModule module) {
    this.module = module;
  }

  @Override
  public OtherAttentionContract.View get() {
    return provideInstance(module);
  }

  public static OtherAttentionContract.View provideInstance(OtherAttentionModule module) {
    return proxyProvideOtherAttentionView(module);
  }

  public static OtherAttentionModule_ProvideOtherAttentionViewFactory create(
      OtherAttentionModule module) {
    return new OtherAttentionModule_ProvideOtherAttentionViewFactory(module);
  }

  public static OtherAttentionContract.View proxyProvideOtherAttentionView(
      OtherAttentionModule instance) {
    // A null view from the module raises a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideOtherAttentionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
