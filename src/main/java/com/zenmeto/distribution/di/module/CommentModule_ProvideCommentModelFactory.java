/*
 * Builds the Comment contract Model by passing the CommentModel from the injected provider into
 * CommentModule.provideCommentModel. get() forwards to provideInstance, which resolves the
 * provider and then calls the proxy. This factory keeps no instance between calls.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.CommentContract;
import com.zenmeto.distribution.mvp.model.CommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideCommentModelFactory implements Factory<CommentContract.Model> {
  private final CommentModule module;

  private final Provider<CommentModel> modelProvider;

  public CommentModule_ProvideCommentModelFactory(CommentModule module,
      Provider<CommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CommentContract.Model provideInstance(CommentModule module,
      Provider<CommentModel> modelProvider) {
    // The provider's get() is called once per request, and whatever it yields is passed straight
    // to the module.
    return proxyProvideCommentModel(module, modelProvider.get());
  }

  public static CommentModule_ProvideCommentModelFactory create(CommentModule module,
      Provider<CommentModel> modelProvider) {
    return new CommentModule_ProvideCommentModelFactory(module, modelProvider);
  }

  public static CommentContract.Model proxyProvideCommentModel(CommentModule instance,
      CommentModel model) {
    // A null from provideCommentModel triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
