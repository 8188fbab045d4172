/*
 * Supplies the HelpDetail contract Model by passing the provider's HelpDetailModel to
 * HelpDetailModule.provideHelpDetailModel. get() forwards to provideInstance, which resolves the
 * provider and then calls the static proxy. The factory keeps no result, so repeated get() calls
 * repeat the whole chain.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.HelpDetailContract;
import com.zenmeto.distribution.mvp.model.HelpDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpDetailModule_ProvideHelpDetailModelFactory implements Factory<HelpDetailContract.Model> {
  private final HelpDetailModule module;

  private final Provider<HelpDetailModel> modelProvider;

  public HelpDetailModule_ProvideHelpDetailModelFactory(HelpDetailModule module,
      Provider<HelpDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HelpDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HelpDetailContract.Model provideInstance(HelpDetailModule module,
      Provider<HelpDetailModel> modelProvider) {
    // The provider's value is obtained on each request and passed directly into the module method.
    return proxyProvideHelpDetailModel(module, modelProvider.get());
  }

  public static HelpDetailModule_ProvideHelpDetailModelFactory create(HelpDetailModule module,
      Provider<HelpDetailModel> modelProvider) {
    return new HelpDetailModule_ProvideHelpDetailModelFactory(module, modelProvider);
  }

  public static HelpDetailContract.Model proxyProvideHelpDetailModel(HelpDetailModule instance,
      HelpDetailModel model) {
    // A null from provideHelpDetailModel is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideHelpDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
