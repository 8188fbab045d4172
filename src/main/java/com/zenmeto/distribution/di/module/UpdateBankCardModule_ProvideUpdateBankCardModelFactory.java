/*
 * Supplies UpdateBankCardContract.Model to the Dagger graph. Each get() runs provideInstance,
 * which pulls an UpdateBankCardModel from modelProvider and passes it to
 * UpdateBankCardModule.provideUpdateBankCardModel. The result is null-checked before it is
 * returned.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.UpdateBankCardContract;
import com.zenmeto.distribution.mvp.model.UpdateBankCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateBankCardModule_ProvideUpdateBankCardModelFactory implements Factory<UpdateBankCardContract.Model> {
  private final UpdateBankCardModule module;

  /**
   * Asked for a value on every get(). Any reuse of one model instance comes from this provider's
   * scope; this factory does no caching.
   */
  private final Provider<UpdateBankCardModel> modelProvider;

  public UpdateBankCardModule_ProvideUpdateBankCardModelFactory(
      UpdateBankCardModule module, Provider<UpdateBankCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateBankCardContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static UpdateBankCardContract.Model provideInstance(
      UpdateBankCardModule module, Provider<UpdateBankCardModel> modelProvider) {
    return proxyProvideUpdateBankCardModel(module, modelProvider.get());
  }

  public static UpdateBankCardModule_ProvideUpdateBankCardModelFactory create(
      UpdateBankCardModule module, Provider<UpdateBankCardModel> modelProvider) {
    return new UpdateBankCardModule_ProvideUpdateBankCardModelFactory(module, modelProvider);
  }

  /**
   * Static so that provideInstance and other callers share one null-checked path. A null return
   * from the module throws NullPointerException with the message below.
   */
  public static UpdateBankCardContract.Model proxyProvideUpdateBankCardModel(
      UpdateBankCardModule instance, UpdateBankCardModel model) {
    return Preconditions.checkNotNull(
        instance.provideUpdateBankCardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
