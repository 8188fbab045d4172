/*
 * Returns CollectArticleContract.View by invoking the module's provideCollectArticleView on each
 * get() and refusing a null result. The module is the only field, because the view needs no other
 * dependency.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.CollectArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectArticleModule_ProvideCollectArticleViewFactory implements Factory<CollectArticleContract.View> {
  private final CollectArticleModule module;

  public CollectArticleModule_ProvideCollectArticleViewFactory(CollectArticleModule module) {
    this.module = module;
  }

  @Override
  public CollectArticleContract.View get() {
    return provideInstance(module);
  }

  public static CollectArticleContract.View provideInstance(CollectArticleModule module) {
    return proxyProvideCollectArticleView(module);
  }

  public static CollectArticleModule_ProvideCollectArticleViewFactory create(
      CollectArticleModule module) {
    return new CollectArticleModule_ProvideCollectArticleViewFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null. Nothing is
   * cached, so each call goes back to the module.
   */
  public static CollectArticleContract.View proxyProvideCollectArticleView(
      CollectArticleModule instance) {
    return Preconditions.checkNotNull(instance.provideCollectArticleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
