/*
 * Produces the MessageDetail contract Model by feeding a MessageDetailModel from the injected
 * provider into MessageDetailModule.provideMessageDetailModel. get() calls the static
 * provideInstance, which resolves the provider and then invokes the proxy. The static entry points
 * allow the same wiring without a factory object. Since nothing is cached, every get() asks the
 * provider and the module again.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MessageDetailContract;
import com.zenmeto.distribution.mvp.model.MessageDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailModule_ProvideMessageDetailModelFactory implements Factory<MessageDetailContract.Model> {
  private final MessageDetailModule module;

  private final Provider<MessageDetailModel> modelProvider;

  public MessageDetailModule_ProvideMessageDetailModelFactory(MessageDetailModule module,
      Provider<MessageDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MessageDetailContract.Model provideInstance(MessageDetailModule module,
      Provider<MessageDetailModel> modelProvider) {
    // The provider is resolved first, so the module method sees only the value returned for this
    // request.
    return proxyProvideMessageDetailModel(module, modelProvider.get());
  }

  public static MessageDetailModule_ProvideMessageDetailModelFactory create(
      MessageDetailModule module, Provider<MessageDetailModel> modelProvider) {
    return new MessageDetailModule_ProvideMessageDetailModelFactory(module, modelProvider);
  }

  public static MessageDetailContract.Model proxyProvideMessageDetailModel(
      MessageDetailModule instance, MessageDetailModel model) {
    // checkNotNull rejects a null return from the module with a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(instance.provideMessageDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
