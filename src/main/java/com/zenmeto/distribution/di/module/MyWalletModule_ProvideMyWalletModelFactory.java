/*
 * Builds the MyWalletContract.Model for MyWalletModule from a MyWalletModel supplied by
 * modelProvider. get hands both fields to provideInstance, which resolves the model and calls
 * proxyProvideMyWalletModel. That method calls the module and throws NullPointerException if the
 * module returns null. Nothing is cached, so each get repeats the whole chain.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MyWalletContract;
import com.zenmeto.distribution.mvp.model.MyWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletModule_ProvideMyWalletModelFactory implements Factory<MyWalletContract.Model> {
  private final MyWalletModule module;

  /**
   * Asked once per get, so whether the MyWalletModel is shared or new each time depends on this
   * provider, not on the factory.
   */
  private final Provider<MyWalletModel> modelProvider;

  public MyWalletModule_ProvideMyWalletModelFactory(MyWalletModule module,
      Provider<MyWalletModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyWalletContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MyWalletContract.Model provideInstance(MyWalletModule module,
      Provider<MyWalletModel> modelProvider) {
    return proxyProvideMyWalletModel(module, modelProvider.get());
  }

  public static MyWalletModule_ProvideMyWalletModelFactory create(MyWalletModule module,
      Provider<MyWalletModel> modelProvider) {
    return new MyWalletModule_ProvideMyWalletModelFactory(module, modelProvider);
  }

  public static MyWalletContract.Model proxyProvideMyWalletModel(MyWalletModule instance,
      MyWalletModel model) {
    return Preconditions.checkNotNull(instance.provideMyWalletModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
