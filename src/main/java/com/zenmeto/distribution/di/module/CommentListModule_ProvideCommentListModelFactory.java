/*
 * Produces the CommentList contract Model from a CommentListModel taken from the injected provider
 * and handed to CommentListModule.provideCommentListModel. The chain runs from get() to
 * provideInstance to proxyProvideCommentListModel. The static methods let the same wiring be used
 * without building a factory object.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.CommentListContract;
import com.zenmeto.distribution.mvp.model.CommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_ProvideCommentListModelFactory implements Factory<CommentListContract.Model> {
  private final CommentListModule module;

  private final Provider<CommentListModel> modelProvider;

  public CommentListModule_ProvideCommentListModelFactory(CommentListModule module,
      Provider<CommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CommentListContract.Model provideInstance(CommentListModule module,
      Provider<CommentListModel> modelProvider) {
    // The provider is resolved before the module method runs, so a failure inside
    // modelProvider.get() surfaces here, before provideCommentListModel is reached.
    return proxyProvideCommentListModel(module, modelProvider.get());
  }

  public static CommentListModule_ProvideCommentListModelFactory create(CommentListModule module,
      Provider<CommentListModel> modelProvider) {
    return new CommentListModule_ProvideCommentListModelFactory(module, modelProvider);
  }

  public static CommentListContract.Model proxyProvideCommentListModel(CommentListModule instance,
      CommentListModel model) {
    // Rejects a null return with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideCommentListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
