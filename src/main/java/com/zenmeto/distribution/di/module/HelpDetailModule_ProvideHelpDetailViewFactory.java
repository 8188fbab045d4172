/*
 * Supplies the HelpDetail contract View through HelpDetailModule.provideHelpDetailView on the
 * module given at construction. get() passes through provideInstance to the static proxy. With
 * nothing cached, each request reaches the module again.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.HelpDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpDetailModule_ProvideHelpDetailViewFactory implements Factory<HelpDetailContract.View> {
  private final HelpDetailModule module;

  public HelpDetailModule_ProvideHelpDetailViewFactory(HelpDetailModule module) {
    this.module = module;
  }

  @Override
  public HelpDetailContract.View get() {
    return provideInstance(module);
  }

  public static HelpDetailContract.View provideInstance(HelpDetailModule module) {
    return proxyProvideHelpDetailView(module);
  }

  public static HelpDetailModule_ProvideHelpDetailViewFactory create(HelpDetailModule module) {
    return new HelpDetailModule_ProvideHelpDetailViewFactory(module);
  }

  public static HelpDetailContract.View proxyProvideHelpDetailView(HelpDetailModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideHelpDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
