/*
 * Builds the OtherHome contract's Model for Dagger. get() takes an OtherHomeModel from
 * modelProvider and runs it through the module's provideOtherHomeModel, whose result must not be
 * null. create builds a factory from a module and a provider, and the static methods expose the
 * same path.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.OtherHomeContract;
import com.zenmeto.distribution.mvp.model.OtherHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherHomeModule_ProvideOtherHomeModelFactory implements Factory<OtherHomeContract.Model> {
  private final OtherHomeModule module;

  /**
   * Each get() calls this provider anew, because the factory keeps no instance of its own.
   */
  private final Provider<OtherHomeModel> modelProvider;

  public OtherHomeModule_ProvideOtherHomeModelFactory(OtherHomeModule module,
      Provider<OtherHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OtherHomeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OtherHomeContract.Model provideInstance(OtherHomeModule module,
      Provider<OtherHomeModel> modelProvider) {
    // The concrete model is obtained before the module is consulted, so errors in building it come
    // first.
    return proxyProvideOtherHomeModel(module, modelProvider.get());
  }

  public static OtherHomeModule_ProvideOtherHomeModelFactory create(OtherHomeModule module,
      Provider<OtherHomeModel> modelProvider) {
    return new OtherHomeModule_ProvideOtherHomeModelFactory(module, modelProvider);
  }

  public static OtherHomeContract.Model proxyProvideOtherHomeModel(OtherHomeModule instance,
      OtherHomeModel model) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideOtherHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
