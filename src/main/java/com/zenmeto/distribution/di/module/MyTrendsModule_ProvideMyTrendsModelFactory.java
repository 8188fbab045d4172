/*
 * Produces the MyTrendsContract.Model from MyTrendsModule, taking as input a MyTrendsModel drawn
 * from an injected Provider. Each get follows a fixed order: modelProvider.get runs first, then
 * the module's provideMyTrendsModel, then the null check. A failure in any step propagates to the
 * caller.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MyTrendsContract;
import com.zenmeto.distribution.mvp.model.MyTrendsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTrendsModule_ProvideMyTrendsModelFactory implements Factory<MyTrendsContract.Model> {
  private final MyTrendsModule module;

  private final Provider<MyTrendsModel> modelProvider;

  public MyTrendsModule_ProvideMyTrendsModelFactory(MyTrendsModule module,
      Provider<MyTrendsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTrendsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MyTrendsContract.Model provideInstance(MyTrendsModule module,
      Provider<MyTrendsModel> modelProvider) {
    return proxyProvideMyTrendsModel(module, modelProvider.get());
  }

  public static MyTrendsModule_ProvideMyTrendsModelFactory create(MyTrendsModule module,
      Provider<MyTrendsModel> modelProvider) {
    return new MyTrendsModule_ProvideMyTrendsModelFactory(module, modelProvider);
  }

  /**
   * A caller may pass an already-built MyTrendsModel here, skipping the provider; the module's
   * result still goes through the same null check.
   */
  public static MyTrendsContract.Model proxyProvideMyTrendsModel(MyTrendsModule instance,
      MyTrendsModel model) {
    return Preconditions.checkNotNull(instance.provideMyTrendsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
