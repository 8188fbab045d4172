/*
 * Provides the NewCommentGoodsContract.View from NewCommentGoodsModule through Dagger's Factory
 * interface. get runs provideInstance, then proxyProvideNewCommentGoodsView, which calls the
 * module.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.NewCommentGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCommentGoodsModule_ProvideNewCommentGoodsViewFactory implements Factory<NewCommentGoodsContract.View> {
  private final NewCommentGoodsModule module;

  public NewCommentGoodsModule_ProvideNewCommentGoodsViewFactory(NewCommentGoodsModule module) {
    this.module = module;
  }

  /**
   * No result is kept, so each call reaches the module again.
   */
  @Override
  public NewCommentGoodsContract.View get() {
    return provideInstance(module);
  }

  public static NewCommentGoodsContract.View provideInstance(NewCommentGoodsModule module) {
    return proxyProvideNewCommentGoodsView(module);
  }

  public static NewCommentGoodsModule_ProvideNewCommentGoodsViewFactory create(
      NewCommentGoodsModule module) {
    return new NewCommentGoodsModule_ProvideNewCommentGoodsViewFactory(module);
  }

  /**
   * Because of the null check, a module that returns null surfaces as a NullPointerException when
   * get is called, rather than as a null view used later.
   */
  public static NewCommentGoodsContract.View proxyProvideNewCommentGoodsView(
      NewCommentGoodsModule instance) {
    return Preconditions.checkNotNull(instance.provideNewCommentGoodsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
