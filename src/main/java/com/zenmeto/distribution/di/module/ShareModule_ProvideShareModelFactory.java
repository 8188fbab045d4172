/*
 * Supplies the Share contract's Model to Dagger. get() takes a ShareModel from the injected
 * provider and runs it through the module's provideShareModel, whose result must not be null. The
 * static methods expose the same path without a factory instance, and create builds one.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ShareContract;
import com.zenmeto.distribution.mvp.model.ShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareModule_ProvideShareModelFactory implements Factory<ShareContract.Model> {
  private final ShareModule module;

  /**
   * The factory caches nothing, so every get() calls this provider again.
   */
  private final Provider<ShareModel> modelProvider;

  public ShareModule_ProvideShareModelFactory(ShareModule module, Provider<ShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ShareContract.Model provideInstance(ShareModule module,
      Provider<ShareModel> modelProvider) {
    // The provider is asked before the module method runs, so failures in building the concrete
    // model come first.
    return proxyProvideShareModel(module, modelProvider.get());
  }

  public static ShareModule_ProvideShareModelFactory create(ShareModule module,
      Provider<ShareModel> modelProvider) {
    return new ShareModule_ProvideShareModelFactory(module, modelProvider);
  }

  public static ShareContract.Model proxyProvideShareModel(ShareModule instance, ShareModel model) {
    // A null return from provideShareModel makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideShareModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
