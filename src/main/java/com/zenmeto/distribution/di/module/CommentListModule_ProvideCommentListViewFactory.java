/*
 * Produces the CommentList contract View by asking CommentListModule.provideCommentListView on the
 * stored module. get() delegates through provideInstance to the static proxy. Because no result is
 * stored, each call reaches the module afresh.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.CommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListModule_ProvideCommentListViewFactory implements Factory<CommentListContract.View> {
  private final CommentListModule module;

  public CommentListModule_ProvideCommentListViewFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListContract.View get() {
    return provideInstance(module);
  }

  public static CommentListContract.View provideInstance(CommentListModule module) {
    return proxyProvideCommentListView(module);
  }

  public static CommentListModule_ProvideCommentListViewFactory create(CommentListModule module) {
    return new CommentListModule_ProvideCommentListViewFactory(module);
  }

  public static CommentListContract.View proxyProvideCommentListView(CommentListModule instance) {
    // checkNotNull stops a null view at this point by throwing a NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(instance.provideCommentListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
