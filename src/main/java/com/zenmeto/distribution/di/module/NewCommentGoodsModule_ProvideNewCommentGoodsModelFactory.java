/*
 * Supplies the NewCommentGoodsContract.Model that NewCommentGoodsModule builds from a
 * NewCommentGoodsModel. Construction, directly or through create, stores the module and a provider
 * of that model. Every later get draws a model from the provider and passes it to the module's
 * provideNewCommentGoodsModel. A null result is rejected before it can be returned.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.NewCommentGoodsContract;
import com.zenmeto.distribution.mvp.model.NewCommentGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCommentGoodsModule_ProvideNewCommentGoodsModelFactory implements Factory<NewCommentGoodsContract.Model> {
  private final NewCommentGoodsModule module;

  private final Provider<NewCommentGoodsModel> modelProvider;

  public NewCommentGoodsModule_ProvideNewCommentGoodsModelFactory(NewCommentGoodsModule module,
      Provider<NewCommentGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewCommentGoodsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Resolution and the module call are split: this method reads the provider, while
   * proxyProvideNewCommentGoodsModel does the module call and the check, so each can be used on
   * its own.
   */
  public static NewCommentGoodsContract.Model provideInstance(NewCommentGoodsModule module,
      Provider<NewCommentGoodsModel> modelProvider) {
    return proxyProvideNewCommentGoodsModel(module, modelProvider.get());
  }

  public static NewCommentGoodsModule_ProvideNewCommentGoodsModelFactory create(
      NewCommentGoodsModule module, Provider<NewCommentGoodsModel> modelProvider) {
    return new NewCommentGoodsModule_ProvideNewCommentGoodsModelFactory(module, modelProvider);
  }

  public static NewCommentGoodsContract.Model proxyProvideNewCommentGoodsModel(
      NewCommentGoodsModule instance, NewCommentGoodsModel model) {
    return Preconditions.checkNotNull(instance.provideNewCommentGoodsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
