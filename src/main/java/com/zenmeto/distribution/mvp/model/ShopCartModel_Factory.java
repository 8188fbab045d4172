/*
 * Builds ShopCartModel objects by passing an IRepositoryManager to the constructor and then
 * writing Gson and Application into fields via ShopCartModel_MembersInjector's static setters. The
 * three providers are kept from construction, and get() delegates to provideInstance, so each call
 * returns a new model and queries each provider once.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCartModel_Factory implements Factory<ShopCartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopCartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopCartModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShopCartModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is obtained and the constructor run before either field assignment,
    // so the constructor cannot read the values set on the next lines.
    ShopCartModel instance = new ShopCartModel(repositoryManagerProvider.get());
    ShopCartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopCartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopCartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopCartModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; mGson and mApplication are not set here and must be assigned by
   * the caller, for example with the injector's static setters.
   */
  public static ShopCartModel newShopCartModel(IRepositoryManager repositoryManager) {
    return new ShopCartModel(repositoryManager);
  }
}
