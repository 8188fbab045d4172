/*
 * Turns a SquareSearchModel into a SquareSearchContract.Model: get takes the model from
 * modelProvider and passes it to SquareSearchModule.provideSquareSearchModel, which must not
 * return null. Both steps rerun on each get because no value is cached, so reuse depends on the
 * provider and the module.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SquareSearchContract;
import com.zenmeto.distribution.mvp.model.SquareSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SquareSearchModule_ProvideSquareSearchModelFactory implements Factory<SquareSearchContract.Model> {
  private final SquareSearchModule module;

  /**
   * Read on each get call, not at construction.
   */
  private final Provider<SquareSearchModel> modelProvider;

  public SquareSearchModule_ProvideSquareSearchModelFactory(SquareSearchModule module,
      Provider<SquareSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SquareSearchContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SquareSearchContract.Model provideInstance(SquareSearchModule module,
      Provider<SquareSearchModel> modelProvider) {
    // The provider runs before the module method, since its value becomes that method's argument.
    return proxyProvideSquareSearchModel(module, modelProvider.get());
  }

  public static SquareSearchModule_ProvideSquareSearchModelFactory create(
      SquareSearchModule module, Provider<SquareSearchModel> modelProvider) {
    // Same as calling the constructor; neither argument is used until get.
    return new SquareSearchModule_ProvideSquareSearchModelFactory(module, modelProvider);
  }

  public static SquareSearchContract.Model proxyProvideSquareSearchModel(
      SquareSearchModule instance, SquareSearchModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSquareSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
