/*
 * Supplies MyTrendsModel objects: the repository manager is handed to the constructor, then Gson
 * and Application are written in through MyTrendsModel_MembersInjector. The three providers are
 * the only state held, so get() builds a new model each time and resolves each provider once for
 * it.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTrendsModel_Factory implements Factory<MyTrendsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTrendsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyTrendsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The instance must be created before its fields can be written. Gson is set first and
  // Application second, and a failure in either provider stops the method with no model returned.
  public static MyTrendsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MyTrendsModel instance = new MyTrendsModel(repositoryManagerProvider.get());
    MyTrendsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyTrendsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers as given. Nothing is resolved until get() is called.
  public static MyTrendsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTrendsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds from the repository manager alone, without the Gson and Application assignments.
  public static MyTrendsModel newMyTrendsModel(IRepositoryManager repositoryManager) {
    return new MyTrendsModel(repositoryManager);
  }
}
