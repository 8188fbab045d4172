/*
 * Supplies the HelpCenter contract Model from a HelpCenterModel, obtained from the injected
 * provider and handed to HelpCenterModule.provideHelpCenterModel. The call path runs from get()
 * through provideInstance to proxyProvideHelpCenterModel. The factory itself stores only the
 * module and the provider.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.HelpCenterContract;
import com.zenmeto.distribution.mvp.model.HelpCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCenterModule_ProvideHelpCenterModelFactory implements Factory<HelpCenterContract.Model> {
  private final HelpCenterModule module;

  private final Provider<HelpCenterModel> modelProvider;

  public HelpCenterModule_ProvideHelpCenterModelFactory(HelpCenterModule module,
      Provider<HelpCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HelpCenterContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HelpCenterContract.Model provideInstance(HelpCenterModule module,
      Provider<HelpCenterModel> modelProvider) {
    // The provider is resolved before the module method runs, so a failure in modelProvider.get()
    // surfaces here.
    return proxyProvideHelpCenterModel(module, modelProvider.get());
  }

  public static HelpCenterModule_ProvideHelpCenterModelFactory create(HelpCenterModule module,
      Provider<HelpCenterModel> modelProvider) {
    return new HelpCenterModule_ProvideHelpCenterModelFactory(module, modelProvider);
  }

  public static HelpCenterContract.Model proxyProvideHelpCenterModel(HelpCenterModule instance,
      HelpCenterModel model) {
    // A null return from the module is rejected with a NullPointerException that uses this
    // message.
    return Preconditions.checkNotNull(instance.provideHelpCenterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
