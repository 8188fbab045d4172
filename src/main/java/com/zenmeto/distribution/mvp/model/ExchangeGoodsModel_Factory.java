/*
 * Creates an ExchangeGoodsModel for each get call in two steps. First, the constructor receives
 * the repository manager. Then the Gson and Application fields are filled through
 * ExchangeGoodsModel_MembersInjector's static setters. Nothing is cached; all three providers are
 * read per instance. newExchangeGoodsModel performs only the first step.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeGoodsModel_Factory implements Factory<ExchangeGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExchangeGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a new ExchangeGoodsModel built from the current provider values.
   */
  @Override
  public ExchangeGoodsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExchangeGoodsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The order matters: the constructor runs before the field writes, so it cannot count on mGson
    // or mApplication being injected yet.
    ExchangeGoodsModel instance = new ExchangeGoodsModel(repositoryManagerProvider.get());
    ExchangeGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExchangeGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExchangeGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExchangeGoodsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without field injection. The caller is responsible for mGson and mApplication, for
   * example through ExchangeGoodsModel_MembersInjector.injectMGson and injectMApplication.
   */
  public static ExchangeGoodsModel newExchangeGoodsModel(IRepositoryManager repositoryManager) {
    return new ExchangeGoodsModel(repositoryManager);
  }
}
