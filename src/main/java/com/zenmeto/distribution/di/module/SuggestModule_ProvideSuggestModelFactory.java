/*
 * Supplies a SuggestContract.Model: get takes a SuggestModel from modelProvider, passes it to
 * SuggestModule.provideSuggestModel and fails if the result is null. Nothing is kept between
 * calls, so each get repeats both steps.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SuggestContract;
import com.zenmeto.distribution.mvp.model.SuggestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestModule_ProvideSuggestModelFactory implements Factory<SuggestContract.Model> {
  private final SuggestModule module;

  /**
   * Queried once on each get call; how many SuggestModel objects exist is up to this provider.
   */
  private final Provider<SuggestModel> modelProvider;

  public SuggestModule_ProvideSuggestModelFactory(SuggestModule module,
      Provider<SuggestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SuggestContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SuggestContract.Model provideInstance(SuggestModule module,
      Provider<SuggestModel> modelProvider) {
    // The provider comes first because its value is the module method's argument; if it throws,
    // the module is never called.
    return proxyProvideSuggestModel(module, modelProvider.get());
  }

  public static SuggestModule_ProvideSuggestModelFactory create(SuggestModule module,
      Provider<SuggestModel> modelProvider) {
    return new SuggestModule_ProvideSuggestModelFactory(module, modelProvider);
  }

  public static SuggestContract.Model proxyProvideSuggestModel(SuggestModule instance,
      SuggestModel model) {
    // NullPointerException with this message is thrown if provideSuggestModel returns null.
    return Preconditions.checkNotNull(instance.provideSuggestModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
