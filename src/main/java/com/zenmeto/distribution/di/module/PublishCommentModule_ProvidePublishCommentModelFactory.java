/*
 * Provides the PublishComment contract's Model to Dagger. get() fetches a PublishCommentModel from
 * modelProvider and passes it to the module's providePublishCommentModel, whose result must not be
 * null. The static provideInstance and proxyProvidePublishCommentModel perform the same steps
 * without a factory object, and create builds one from its two inputs.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.PublishCommentContract;
import com.zenmeto.distribution.mvp.model.PublishCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishCommentModule_ProvidePublishCommentModelFactory implements Factory<PublishCommentContract.Model> {
  private final PublishCommentModule module;

  /**
   * The factory caches nothing, so every get() calls this provider again and any sharing comes
   * from the provider's binding.
   */
  private final Provider<PublishCommentModel> modelProvider;

  public PublishCommentModule_ProvidePublishCommentModelFactory(PublishCommentModule module,
      Provider<PublishCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublishCommentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PublishCommentContract.Model provideInstance(PublishCommentModule module,
      Provider<PublishCommentModel> modelProvider) {
    // The concrete model is built before the module method is invoked, so its errors surface
    // first.
    return proxyProvidePublishCommentModel(module, modelProvider.get());
  }

  public static PublishCommentModule_ProvidePublishCommentModelFactory create(
      PublishCommentModule module, Provider<PublishCommentModel> modelProvider) {
    return new PublishCommentModule_ProvidePublishCommentModelFactory(module, modelProvider);
  }

  public static PublishCommentContract.Model proxyProvidePublishCommentModel(
      PublishCommentModule instance, PublishCommentModel model) {
    // checkNotNull turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePublishCommentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
