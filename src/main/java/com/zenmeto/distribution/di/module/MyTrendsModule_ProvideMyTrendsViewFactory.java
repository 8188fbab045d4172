/*
 * Wraps MyTrendsModule's provideMyTrendsView as a Factory of MyTrendsContract.View. get forwards
 * through provideInstance to proxyProvideMyTrendsView, which null-checks the module's answer.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MyTrendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTrendsModule_ProvideMyTrendsViewFactory implements Factory<MyTrendsContract.View> {
  /**
   * The module is the factory's only state and is fixed at construction, so every get asks this
   * same module instance.
   */
  private final MyTrendsModule module;

  public MyTrendsModule_ProvideMyTrendsViewFactory(MyTrendsModule module) {
    this.module = module;
  }

  @Override
  public MyTrendsContract.View get() {
    return provideInstance(module);
  }

  public static MyTrendsContract.View provideInstance(MyTrendsModule module) {
    return proxyProvideMyTrendsView(module);
  }

  public static MyTrendsModule_ProvideMyTrendsViewFactory create(MyTrendsModule module) {
    return new MyTrendsModule_ProvideMyTrendsViewFactory(module);
  }

  public static MyTrendsContract.View proxyProvideMyTrendsView(MyTrendsModule instance) {
    return Preconditions.checkNotNull(instance.provideMyTrendsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
