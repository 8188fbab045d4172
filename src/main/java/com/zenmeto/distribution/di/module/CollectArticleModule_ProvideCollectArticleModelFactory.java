/*
 * Builds CollectArticleContract.Model values: get() hands the stored module and provider to
 * provideInstance, which fetches a CollectArticleModel and passes it to the module's
 * provideCollectArticleModel. The returned contract object is null-checked before use. The static
 * create and proxy methods run the same steps without an existing factory.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.CollectArticleContract;
import com.zenmeto.distribution.mvp.model.CollectArticleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectArticleModule_ProvideCollectArticleModelFactory implements Factory<CollectArticleContract.Model> {
  private final CollectArticleModule module;

  /**
   * Asked again on every get(), so any sharing of the model is up to this provider.
   */
  private final Provider<CollectArticleModel> modelProvider;

  public CollectArticleModule_ProvideCollectArticleModelFactory(CollectArticleModule module,
      Provider<CollectArticleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectArticleContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * The provider must be resolved first, since the module method takes the concrete model as its
   * argument.
   */
  public static CollectArticleContract.Model provideInstance(CollectArticleModule module,
      Provider<CollectArticleModel> modelProvider) {
    return proxyProvideCollectArticleModel(module, modelProvider.get());
  }

  public static CollectArticleModule_ProvideCollectArticleModelFactory create(
      CollectArticleModule module, Provider<CollectArticleModel> modelProvider) {
    return new CollectArticleModule_ProvideCollectArticleModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when the module returns null.
   */
  public static CollectArticleContract.Model proxyProvideCollectArticleModel(
      CollectArticleModule instance, CollectArticleModel model) {
    return Preconditions.checkNotNull(instance.provideCollectArticleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
