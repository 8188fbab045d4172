/*
 * Produces the MessageDetail contract View by calling MessageDetailModule.provideMessageDetailView
 * on the module passed to the constructor. get() goes through provideInstance to the static proxy.
 * No result is retained, so each get() calls the module method anew.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MessageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideMessageDetailViewFactory implements Factory<MessageDetailContract.View> {
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideMessageDetailViewFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public MessageDetailContract.View get() {
    return provideInstance(module);
  }

  public static MessageDetailContract.View provideInstance(MessageDetailModule module) {
    return proxyProvideMessageDetailView(module);
  }

  public static MessageDetailModule_ProvideMessageDetailViewFactory create(
      MessageDetailModule module) {
    return new MessageDetailModule_ProvideMessageDetailViewFactory(module);
  }

  public static MessageDetailContract.View proxyProvideMessageDetailView(
      MessageDetailModule instance) {
    // A null view from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMessageDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
