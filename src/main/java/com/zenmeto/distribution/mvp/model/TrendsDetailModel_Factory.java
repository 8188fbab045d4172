/*
 * Builds TrendsDetailModel objects for Dagger. get forwards the three stored providers to
 * provideInstance, which constructs the model from a repository manager and then fills its Gson
 * and Application fields using TrendsDetailModel_MembersInjector's static setters. Each get call
 * returns a new model. Shared state among the injected values can come only from the providers.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsDetailModel_Factory implements Factory<TrendsDetailModel> {
  /**
   * Providers are resolved lazily; a single get queries each of them exactly once.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrendsDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TrendsDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TrendsDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction happens before field injection, so the TrendsDetailModel constructor cannot use
    // mGson or mApplication yet.
    TrendsDetailModel instance = new TrendsDetailModel(repositoryManagerProvider.get());
    TrendsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrendsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrendsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrendsDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Goes through the constructor alone, so neither mGson nor mApplication is injected here.
   */
  public static TrendsDetailModel newTrendsDetailModel(IRepositoryManager repositoryManager) {
    return new TrendsDetailModel(repositoryManager);
  }
}
