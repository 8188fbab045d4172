/*
 * Provides the Hello contract Model by passing a HelloModel from the injected provider to
 * HelloModule.provideHelloModel. get() delegates to provideInstance, which resolves the provider
 * and then calls the static proxy. No instance is cached, so each request repeats the lookup and
 * the module call.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.HelloContract;
import com.zenmeto.distribution.mvp.model.HelloModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloModule_ProvideHelloModelFactory implements Factory<HelloContract.Model> {
  private final HelloModule module;

  private final Provider<HelloModel> modelProvider;

  public HelloModule_ProvideHelloModelFactory(HelloModule module,
      Provider<HelloModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HelloContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HelloContract.Model provideInstance(HelloModule module,
      Provider<HelloModel> modelProvider) {
    // The model is fetched from the provider on every call, right before the module method
    // receives it.
    return proxyProvideHelloModel(module, modelProvider.get());
  }

  public static HelloModule_ProvideHelloModelFactory create(HelloModule module,
      Provider<HelloModel> modelProvider) {
    return new HelloModule_ProvideHelloModelFactory(module, modelProvider);
  }

  public static HelloContract.Model proxyProvideHelloModel(HelloModule instance, HelloModel model) {
    // A null result from provideHelloModel causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHelloModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
