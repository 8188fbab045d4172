/*
 * Provides the SendComment contract's Model to Dagger. get() fetches a SendCommentModel from
 * modelProvider and passes it through the module's provideSendCommentModel, whose result must not
 * be null. create builds the factory, and the static provideInstance and
 * proxyProvideSendCommentModel perform the same work without one.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SendCommentContract;
import com.zenmeto.distribution.mvp.model.SendCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendCommentModule_ProvideSendCommentModelFactory implements Factory<SendCommentContract.Model> {
  private final SendCommentModule module;

  /**
   * Nothing is cached here, so each get() asks this provider anew, and instance reuse depends on
   * its binding.
   */
  private final Provider<SendCommentModel> modelProvider;

  public SendCommentModule_ProvideSendCommentModelFactory(SendCommentModule module,
      Provider<SendCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SendCommentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SendCommentContract.Model provideInstance(SendCommentModule module,
      Provider<SendCommentModel> modelProvider) {
    // modelProvider.get() is evaluated before the module call, so errors building the concrete
    // model surface first.
    return proxyProvideSendCommentModel(module, modelProvider.get());
  }

  public static SendCommentModule_ProvideSendCommentModelFactory create(SendCommentModule module,
      Provider<SendCommentModel> modelProvider) {
    return new SendCommentModule_ProvideSendCommentModelFactory(module, modelProvider);
  }

  public static SendCommentContract.Model proxyProvideSendCommentModel(SendCommentModule instance,
      SendCommentModel model) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSendCommentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
