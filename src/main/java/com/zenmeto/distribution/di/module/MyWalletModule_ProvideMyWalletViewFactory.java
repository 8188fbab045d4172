/*
 * Exposes the MyWalletContract.View from MyWalletModule as a Dagger Factory, with get passing
 * through provideInstance to proxyProvideMyWalletView.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MyWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletModule_ProvideMyWalletViewFactory implements Factory<MyWalletContract.View> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideMyWalletViewFactory(MyWalletModule module) {
    this.module = module;
  }

  @Override
  public MyWalletContract.View get() {
    return provideInstance(module);
  }

  public static MyWalletContract.View provideInstance(MyWalletModule module) {
    return proxyProvideMyWalletView(module);
  }

  public static MyWalletModule_ProvideMyWalletViewFactory create(MyWalletModule module) {
    return new MyWalletModule_ProvideMyWalletViewFactory(module);
  }

  /**
   * Calls provideMyWalletView on the given module and returns the result unchanged; if the result
   * is null, a NullPointerException with this message is thrown instead.
   */
  public static MyWalletContract.View proxyProvideMyWalletView(MyWalletModule instance) {
    return Preconditions.checkNotNull(instance.provideMyWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
