/*
 * Exposes MyHomeModule's provideMyHomeView as a Factory of MyHomeContract.View. The static
 * provideInstance and proxyProvideMyHomeView can be used without building a factory object.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MyHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHomeModule_ProvideMyHomeViewFactory implements Factory<MyHomeContract.View> {
  private final MyHomeModule module;

  public MyHomeModule_ProvideMyHomeViewFactory(MyHomeModule module) {
    this.module = module;
  }

  @Override
  public MyHomeContract.View get() {
    return provideInstance(module);
  }

  public static MyHomeContract.View provideInstance(MyHomeModule module) {
    return proxyProvideMyHomeView(module);
  }

  public static MyHomeModule_ProvideMyHomeViewFactory create(MyHomeModule module) {
    return new MyHomeModule_ProvideMyHomeViewFactory(module);
  }

  public static MyHomeContract.View proxyProvideMyHomeView(MyHomeModule instance) {
    // The check keeps a null view from leaving the factory; it throws NullPointerException with
    // this message instead.
    return Preconditions.checkNotNull(instance.provideMyHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
