/*
 * Supplies the MyFansContract.Model from MyFansModule, built from a MyFansModel that an injected
 * Provider supplies. get passes both stored dependencies to provideInstance. That method pulls a
 * MyFansModel and hands it to proxyProvideMyFansModel, where the module turns it into the contract
 * type and a null result is rejected.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MyFansContract;
import com.zenmeto.distribution.mvp.model.MyFansModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFansModule_ProvideMyFansModelFactory implements Factory<MyFansContract.Model> {
  private final MyFansModule module;

  private final Provider<MyFansModel> modelProvider;

  public MyFansModule_ProvideMyFansModelFactory(MyFansModule module,
      Provider<MyFansModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyFansContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * The MyFansModel is requested from modelProvider on every call, before the module runs; nothing
   * here caches either value.
   */
  public static MyFansContract.Model provideInstance(MyFansModule module,
      Provider<MyFansModel> modelProvider) {
    return proxyProvideMyFansModel(module, modelProvider.get());
  }

  public static MyFansModule_ProvideMyFansModelFactory create(MyFansModule module,
      Provider<MyFansModel> modelProvider) {
    return new MyFansModule_ProvideMyFansModelFactory(module, modelProvider);
  }

  public static MyFansContract.Model proxyProvideMyFansModel(MyFansModule instance,
      MyFansModel model) {
    return Preconditions.checkNotNull(instance.provideMyFansModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
