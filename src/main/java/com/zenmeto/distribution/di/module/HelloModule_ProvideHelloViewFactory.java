/*
 * Provides the Hello contract View through HelloModule.provideHelloView on the stored module.
 * get() runs through provideInstance to the static proxy, and with no caching, each call reaches
 * the module again.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.HelloContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelloModule_ProvideHelloViewFactory implements Factory<HelloContract.View> {
  private final HelloModule module;

  public HelloModule_ProvideHelloViewFactory(HelloModule module) {
    this.module = module;
  }

  @Override
  public HelloContract.View get() {
    return provideInstance(module);
  }

  public static HelloContract.View provideInstance(HelloModule module) {
    return proxyProvideHelloView(module);
  }

  public static HelloModule_ProvideHelloViewFactory create(HelloModule module) {
    return new HelloModule_ProvideHelloViewFactory(module);
  }

  public static HelloContract.View proxyProvideHelloView(HelloModule instance) {
    // checkNotNull turns a null view into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHelloView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
