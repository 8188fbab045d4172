/*
 * Produces a ShrimpSquareContract.Model: get pulls a ShrimpSquareModel from modelProvider and
 * gives it to ShrimpSquareModule.provideShrimpSquareModel, whose result must not be null. Both the
 * provider and the module method run on every call, so repeated gets return whatever those two
 * yield each time.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ShrimpSquareContract;
import com.zenmeto.distribution.mvp.model.ShrimpSquareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShrimpSquareModule_ProvideShrimpSquareModelFactory implements Factory<ShrimpSquareContract.Model> {
  private final ShrimpSquareModule module;

  /**
   * Source of the model argument handed to the module; it is not read until get or provideInstance
   * runs.
   */
  private final Provider<ShrimpSquareModel> modelProvider;

  public ShrimpSquareModule_ProvideShrimpSquareModelFactory(ShrimpSquareModule module,
      Provider<ShrimpSquareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShrimpSquareContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ShrimpSquareContract.Model provideInstance(ShrimpSquareModule module,
      Provider<ShrimpSquareModel> modelProvider) {
    // The model has to exist before the module method runs, so modelProvider.get comes first; if
    // it throws, the module is never called.
    return proxyProvideShrimpSquareModel(module, modelProvider.get());
  }

  public static ShrimpSquareModule_ProvideShrimpSquareModelFactory create(
      ShrimpSquareModule module, Provider<ShrimpSquareModel> modelProvider) {
    return new ShrimpSquareModule_ProvideShrimpSquareModelFactory(module, modelProvider);
  }

  public static ShrimpSquareContract.Model proxyProvideShrimpSquareModel(ShrimpSquareModule instance,
      ShrimpSquareModel model) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideShrimpSquareModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
