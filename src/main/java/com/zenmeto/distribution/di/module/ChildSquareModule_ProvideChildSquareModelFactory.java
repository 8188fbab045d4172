/*
 * Provides ChildSquareContract.Model by taking a ChildSquareModel from modelProvider and passing
 * it through the module's provideChildSquareModel, then refusing a null result. get() delegates to
 * the static provideInstance, and create and the proxy offer the same path without holding a
 * factory.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquareContract;
import com.zenmeto.distribution.mvp.model.ChildSquareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildSquareModule_ProvideChildSquareModelFactory implements Factory<ChildSquareContract.Model> {
  private final ChildSquareModule module;

  /**
   * Resolved per get(); the factory itself keeps no model.
   */
  private final Provider<ChildSquareModel> modelProvider;

  public ChildSquareModule_ProvideChildSquareModelFactory(ChildSquareModule module,
      Provider<ChildSquareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChildSquareContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * The provider lookup comes first so its result can be passed into the module method.
   */
  public static ChildSquareContract.Model provideInstance(ChildSquareModule module,
      Provider<ChildSquareModel> modelProvider) {
    return proxyProvideChildSquareModel(module, modelProvider.get());
  }

  public static ChildSquareModule_ProvideChildSquareModelFactory create(ChildSquareModule module,
      Provider<ChildSquareModel> modelProvider) {
    return new ChildSquareModule_ProvideChildSquareModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module yields null.
   */
  public static ChildSquareContract.Model proxyProvideChildSquareModel(ChildSquareModule instance,
      ChildSquareModel model) {
    return Preconditions.checkNotNull(instance.provideChildSquareModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
