/*
 * Creates ShrimpSquareModel objects in two stages: the constructor takes an IRepositoryManager,
 * after which ShrimpSquareModel_MembersInjector's static setters fill the Gson and Application
 * fields. All three providers are held from construction, and get() passes them to
 * provideInstance, so each get() yields a separate model and asks each provider exactly once.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShrimpSquareModel_Factory implements Factory<ShrimpSquareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShrimpSquareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShrimpSquareModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShrimpSquareModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction happens before the Gson and Application fields are assigned, so the constructor
    // cannot depend on the values set in the following two lines.
    ShrimpSquareModel instance = new ShrimpSquareModel(repositoryManagerProvider.get());
    ShrimpSquareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShrimpSquareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShrimpSquareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShrimpSquareModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Supplies only the repository manager; the caller is left to set mGson and mApplication
   * afterwards, such as through the injector's static setters.
   */
  public static ShrimpSquareModel newShrimpSquareModel(IRepositoryManager repositoryManager) {
    return new ShrimpSquareModel(repositoryManager);
  }
}
