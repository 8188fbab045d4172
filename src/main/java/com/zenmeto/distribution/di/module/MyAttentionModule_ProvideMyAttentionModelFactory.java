/*
 * Supplies the MyAttention contract Model by taking a MyAttentionModel from the injected provider
 * and passing it to MyAttentionModule.provideMyAttentionModel. The path runs from get() through
 * provideInstance to proxyProvideMyAttentionModel. The static methods let callers reuse this
 * wiring without constructing the factory.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MyAttentionContract;
import com.zenmeto.distribution.mvp.model.MyAttentionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAttentionModule_ProvideMyAttentionModelFactory implements Factory<MyAttentionContract.Model> {
  private final MyAttentionModule module;

  private final Provider<MyAttentionModel> modelProvider;

  public MyAttentionModule_ProvideMyAttentionModelFactory(MyAttentionModule module,
      Provider<MyAttentionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyAttentionContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MyAttentionContract.Model provideInstance(MyAttentionModule module,
      Provider<MyAttentionModel> modelProvider) {
    // The provider is asked for a model on every call, before the module method runs, so provider
    // failures surface here.
    return proxyProvideMyAttentionModel(module, modelProvider.get());
  }

  public static MyAttentionModule_ProvideMyAttentionModelFactory create(MyAttentionModule module,
      Provider<MyAttentionModel> modelProvider) {
    return new MyAttentionModule_ProvideMyAttentionModelFactory(module, modelProvider);
  }

  public static MyAttentionContract.Model proxyProvideMyAttentionModel(MyAttentionModule instance,
      MyAttentionModel model) {
    // A null result from provideMyAttentionModel makes checkNotNull throw a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideMyAttentionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
