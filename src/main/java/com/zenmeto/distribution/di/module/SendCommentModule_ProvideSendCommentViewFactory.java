/*
 * Provides the SendComment contract's View to Dagger by asking the module's
 * provideSendCommentView. get() passes through provideInstance to proxyProvideSendCommentView.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SendCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendCommentModule_ProvideSendCommentViewFactory implements Factory<SendCommentContract.View> {
  /**
   * The module is kept for the factory's lifetime and is asked again on each get().
   */
  private final SendCommentModule module;

  public SendCommentModule_ProvideSendCommentViewFactory(SendCommentModule module) {
    this.module = module;
  }

  @Override
  public SendCommentContract.View get() {
    return provideInstance(module);
  }

  public static SendCommentContract.View provideInstance(SendCommentModule module) {
    return proxyProvideSendCommentView(module);
  }

  public static SendCommentModule_ProvideSendCommentViewFactory create(SendCommentModule module) {
    return new SendCommentModule_ProvideSendCommentViewFactory(module);
  }

  public static SendCommentContract.View proxyProvideSendCommentView(SendCommentModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // injecting a null view.
    return Preconditions.checkNotNull(instance.provideSendCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
