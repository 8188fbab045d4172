/*
 * Builds a ShopCartContract.Model for injection: get takes a ShopCartModel from modelProvider,
 * passes it to ShopCartModule.provideShopCartModel and rejects a null result. Both steps rerun on
 * every get call, since no value is kept here.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ShopCartContract;
import com.zenmeto.distribution.mvp.model.ShopCartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopCartModule_ProvideShopCartModelFactory implements Factory<ShopCartContract.Model> {
  private final ShopCartModule module;

  /**
   * Queried once per get call; whether the same ShopCartModel comes back each time depends on this
   * provider, not on the factory.
   */
  private final Provider<ShopCartModel> modelProvider;

  public ShopCartModule_ProvideShopCartModelFactory(ShopCartModule module,
      Provider<ShopCartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopCartContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Same path as get, but takes the module and provider as arguments, so no factory instance is
   * needed.
   */
  public static ShopCartContract.Model provideInstance(ShopCartModule module,
      Provider<ShopCartModel> modelProvider) {
    return proxyProvideShopCartModel(module, modelProvider.get());
  }

  public static ShopCartModule_ProvideShopCartModelFactory create(ShopCartModule module,
      Provider<ShopCartModel> modelProvider) {
    return new ShopCartModule_ProvideShopCartModelFactory(module, modelProvider);
  }

  public static ShopCartContract.Model proxyProvideShopCartModel(ShopCartModule instance,
      ShopCartModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideShopCartModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
