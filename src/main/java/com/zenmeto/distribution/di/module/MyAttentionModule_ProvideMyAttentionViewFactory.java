/*
 * Supplies the MyAttentionContract.View that MyAttentionModule provides, through Dagger's Factory
 * interface. get goes through provideInstance to proxyProvideMyAttentionView, which calls the
 * module and rejects a null result. create and the constructor only store the module instance.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MyAttentionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAttentionModule_ProvideMyAttentionViewFactory implements Factory<MyAttentionContract.View> {
  private final MyAttentionModule module;

  public MyAttentionModule_ProvideMyAttentionViewFactory(MyAttentionModule module) {
    this.module = module;
  }

  @Override
  public MyAttentionContract.View get() {
    return provideInstance(module);
  }

  public static MyAttentionContract.View provideInstance(MyAttentionModule module) {
    return proxyProvideMyAttentionView(module);
  }

  public static MyAttentionModule_ProvideMyAttentionViewFactory create(MyAttentionModule module) {
    return new MyAttentionModule_ProvideMyAttentionViewFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if
   * provideMyAttentionView returns null, so a caller never receives a null view from this factory.
   */
  public static MyAttentionContract.View proxyProvideMyAttentionView(MyAttentionModule instance) {
    return Preconditions.checkNotNull(instance.provideMyAttentionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
