/*
 * Hands out the ShareContract.View held by a ShareModule: get goes through provideInstance to
 * proxyProvideShareView, which calls provideShareView and stops on a null result. Nothing is
 * stored between calls, so each get asks the module again.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareModule_ProvideShareViewFactory implements Factory<ShareContract.View> {
  private final ShareModule module;

  public ShareModule_ProvideShareViewFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public ShareContract.View get() {
    // Same path as the static provideInstance, using the module fixed at construction.
    return provideInstance(module);
  }

  public static ShareContract.View provideInstance(ShareModule module) {
    return proxyProvideShareView(module);
  }

  public static ShareModule_ProvideShareViewFactory create(ShareModule module) {
    return new ShareModule_ProvideShareViewFactory(module);
  }

  public static ShareContract.View proxyProvideShareView(ShareModule instance) {
    // A null from provideShareView throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideShareView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
