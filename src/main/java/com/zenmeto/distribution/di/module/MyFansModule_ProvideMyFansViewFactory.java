/*
 * Supplies the MyFansContract.View from MyFansModule through Dagger's Factory interface. get,
 * provideInstance and proxyProvideMyFansView form one chain that ends in a null-checked call to
 * provideMyFansView.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MyFansContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFansModule_ProvideMyFansViewFactory implements Factory<MyFansContract.View> {
  private final MyFansModule module;

  public MyFansModule_ProvideMyFansViewFactory(MyFansModule module) {
    this.module = module;
  }

  /**
   * The factory holds only the module and no earlier result, so each call asks the module again.
   */
  @Override
  public MyFansContract.View get() {
    return provideInstance(module);
  }

  public static MyFansContract.View provideInstance(MyFansModule module) {
    return proxyProvideMyFansView(module);
  }

  public static MyFansModule_ProvideMyFansViewFactory create(MyFansModule module) {
    return new MyFansModule_ProvideMyFansViewFactory(module);
  }

  public static MyFansContract.View proxyProvideMyFansView(MyFansModule instance) {
    return Preconditions.checkNotNull(instance.provideMyFansView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
