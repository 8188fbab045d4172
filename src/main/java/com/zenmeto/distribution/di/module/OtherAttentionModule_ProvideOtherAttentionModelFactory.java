/*
 * Supplies the OtherAttention contract's Model to Dagger. get() takes a concrete
 * OtherAttentionModel from the injected provider and passes it to the module's
 * provideOtherAttentionModel, and a null result is rejected. The static provideInstance and
 * proxyProvideOtherAttentionModel run the same steps without a factory instance.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.OtherAttentionContract;
import com.zenmeto.distribution.mvp.model.OtherAttentionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherAttentionModule_ProvideOtherAttentionModelFactory implements Factory<OtherAttentionContract.Model> {
  private final OtherAttentionModule module;

  /**
   * This factory caches nothing, so each get() asks this provider again; any sharing of one model
   * instance comes from how the provider itself is bound.
   */
  private final Provider<OtherAttentionModel> modelProvider;

  public OtherAttentionModule_ProvideOtherAttentionModelFactory(OtherAttentionModule module,
      Provider<OtherAttentionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OtherAttentionContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OtherAttentionContract.Model provideInstance(OtherAttentionModule module,
      Provider<OtherAttentionModel> modelProvider) {
    // modelProvider.get() is evaluated first, so a failure while building the concrete model
    // surfaces before the module method runs.
    return proxyProvideOtherAttentionModel(module, modelProvider.get());
  }

  public static OtherAttentionModule_ProvideOtherAttentionModelFactory create(
      OtherAttentionModule module, Provider<OtherAttentionModel> modelProvider) {
    return new OtherAttentionModule_ProvideOtherAttentionModelFactory(module, modelProvider);
  }

  public static OtherAttentionContract.Model proxyProvideOtherAttentionModel(
      OtherAttentionModule instance, OtherAttentionModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // injection fails here and not at first use.
    return Preconditions.checkNotNull(instance.provideOtherAttentionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
