/*
 * Supplies the HelpCenter contract View by calling HelpCenterModule.provideHelpCenterView on the
 * module held since construction. get() delegates through provideInstance to the static proxy.
 * Nothing is cached, so each get() calls the module method once more.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.HelpCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterModule_ProvideHelpCenterViewFactory implements Factory<HelpCenterContract.View> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideHelpCenterViewFactory(HelpCenterModule module) {
    this.module = module;
  }

  @Override
  public HelpCenterContract.View get() {
    return provideInstance(module);
  }

  public static HelpCenterContract.View provideInstance(HelpCenterModule module) {
    return proxyProvideHelpCenterView(module);
  }

  public static HelpCenterModule_ProvideHelpCenterViewFactory create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideHelpCenterViewFactory(module);
  }

  public static HelpCenterContract.View proxyProvideHelpCenterView(HelpCenterModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideHelpCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
