/*
 * Builds the Comment contract View through CommentModule.provideCommentView on the module held
 * since construction. get() goes through provideInstance to the static proxy, with no caching in
 * between.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.CommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideCommentViewFactory implements Factory<CommentContract.View> {
  private final CommentModule module;

  public CommentModule_ProvideCommentViewFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public CommentContract.View get() {
    return provideInstance(module);
  }

  public static CommentContract.View provideInstance(CommentModule module) {
    return proxyProvideCommentView(module);
  }

  public static CommentModule_ProvideCommentViewFactory create(CommentModule module) {
    return new CommentModule_ProvideCommentViewFactory(module);
  }

  public static CommentContract.View proxyProvideCommentView(CommentModule instance) {
    // A null view is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
