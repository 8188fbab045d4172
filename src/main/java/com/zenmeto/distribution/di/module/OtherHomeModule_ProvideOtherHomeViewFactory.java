/*
 * Builds the OtherHome contract's View for Dagger from the module's provideOtherHomeView. get()
 * delegates to the static provideInstance and then to proxyProvideOtherHomeView.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.OtherHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherHomeModule_ProvideOtherHomeViewFactory implements Factory<OtherHomeContract.View> {
  /**
   * The module is reused for every call, and no view is cached between calls.
   */
  private final OtherHomeModule module;

  public OtherHomeModule_ProvideOtherHomeViewFactory(OtherHomeModule module) {
    this.module = module;
  }

  @Override
  public OtherHomeContract.View get() {
    return provideInstance(module);
  }

  public static OtherHomeContract.View provideInstance(OtherHomeModule module) {
    return proxyProvideOtherHomeView(module);
  }

  public static OtherHomeModule_ProvideOtherHomeViewFactory create(OtherHomeModule module) {
    return new OtherHomeModule_ProvideOtherHomeViewFactory(module);
  }

  public static OtherHomeContract.View proxyProvideOtherHomeView(OtherHomeModule instance) {
    // A null return from the module throws a NullPointerException here, so injection stops instead
    // of passing a null view on.
    return Preconditions.checkNotNull(instance.provideOtherHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
