/*
 * Yields the ShopCartContract.View from a ShopCartModule whenever get is called, routing through
 * provideInstance and proxyProvideShopCartView. The module is asked anew on each call, and a null
 * answer is refused.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ShopCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopCartModule_ProvideShopCartViewFactory implements Factory<ShopCartContract.View> {
  /**
   * Fixed at construction; every view this factory returns comes from this one module.
   */
  private final ShopCartModule module;

  public ShopCartModule_ProvideShopCartViewFactory(ShopCartModule module) {
    this.module = module;
  }

  @Override
  public ShopCartContract.View get() {
    return provideInstance(module);
  }

  public static ShopCartContract.View provideInstance(ShopCartModule module) {
    return proxyProvideShopCartView(module);
  }

  public static ShopCartModule_ProvideShopCartViewFactory create(ShopCartModule module) {
    return new ShopCartModule_ProvideShopCartViewFactory(module);
  }

  public static ShopCartContract.View proxyProvideShopCartView(ShopCartModule instance) {
    // checkNotNull turns a null view into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShopCartView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
