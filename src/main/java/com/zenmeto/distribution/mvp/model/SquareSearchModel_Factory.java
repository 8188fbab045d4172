/*
 * Builds SquareSearchModel objects for Dagger. get forwards the three held providers to
 * provideInstance, which constructs the model with a repository manager and then assigns Gson and
 * Application through SquareSearchModel_MembersInjector's static setters. A new model is created
 * on every get call. Any sharing of the injected objects comes only from the providers themselves.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareSearchModel_Factory implements Factory<SquareSearchModel> {
  /**
   * Held unresolved; each get call fetches one value from each of the three providers.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SquareSearchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SquareSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection, so the SquareSearchModel constructor runs before
    // mGson and mApplication are assigned.
    SquareSearchModel instance = new SquareSearchModel(repositoryManagerProvider.get());
    SquareSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SquareSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SquareSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SquareSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone and skips the Gson and Application injection that provideInstance
   * performs.
   */
  public static SquareSearchModel newSquareSearchModel(IRepositoryManager repositoryManager) {
    return new SquareSearchModel(repositoryManager);
  }
}
