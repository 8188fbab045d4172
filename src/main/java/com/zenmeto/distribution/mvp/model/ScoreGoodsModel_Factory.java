/*
 * Builds ScoreGoodsModel objects in two stages: the constructor takes an IRepositoryManager, then
 * Gson and Application are written into fields through the static setters of
 * ScoreGoodsModel_MembersInjector. The three providers are held from construction and get()
 * forwards them to provideInstance, so each get() call yields a new model and asks each provider
 * once.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreGoodsModel_Factory implements Factory<ScoreGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScoreGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScoreGoodsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ScoreGoodsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is fetched and the constructor runs before either field is assigned,
    // so the constructor cannot see the values set on the next two lines.
    ScoreGoodsModel instance = new ScoreGoodsModel(repositoryManagerProvider.get());
    ScoreGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScoreGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScoreGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScoreGoodsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor stage; the caller has to set mGson and mApplication itself, for
   * example with the injector's static setters.
   */
  public static ScoreGoodsModel newScoreGoodsModel(IRepositoryManager repositoryManager) {
    return new ScoreGoodsModel(repositoryManager);
  }
}
