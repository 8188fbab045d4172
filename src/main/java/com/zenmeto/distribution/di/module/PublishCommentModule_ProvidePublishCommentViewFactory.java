/*
 * Provides the PublishComment contract's View to Dagger from the module's
 * providePublishCommentView. get() passes through provideInstance and then
 * proxyProvidePublishCommentView.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.PublishCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishCommentModule_ProvidePublishCommentViewFactory implements Factory<PublishCommentContract.View> {
  /**
   * The module is held for the factory's lifetime and is asked again on each get().
   */
  private final PublishCommentModule module;

  public PublishCommentModule_ProvidePublishCommentViewFactory(PublishCommentModule module) {
    this.module = module;
  }

  @Override
  public PublishCommentContract.View get() {
    return provideInstance(module);
  }

  public static PublishCommentContract.View provideInstance(PublishCommentModule module) {
    return proxyProvidePublishCommentView(module);
  }

  public static PublishCommentModule_ProvidePublishCommentViewFactory create(
      PublishCommentModule module) {
    return new PublishCommentModule_ProvidePublishCommentViewFactory(module);
  }

  public static PublishCommentContract.View proxyProvidePublishCommentView(
      PublishCommentModule instance) {
    // A null view from the module raises a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.providePublishCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
