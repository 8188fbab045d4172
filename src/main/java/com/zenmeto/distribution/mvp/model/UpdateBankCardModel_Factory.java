/*
 * Creates UpdateBankCardModel objects for Dagger. get hands the stored providers to
 * provideInstance, which constructs the model with a repository manager and then assigns Gson and
 * Application via UpdateBankCardModel_MembersInjector's static setters. Every call to get creates
 * a new model. Whether the injected objects are shared rests entirely on the providers.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBankCardModel_Factory implements Factory<UpdateBankCardModel> {
  /**
   * The providers are held unresolved until get, which queries each of them once.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateBankCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateBankCardModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UpdateBankCardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and the field setters after, so it cannot count on mGson or
    // mApplication being set yet.
    UpdateBankCardModel instance = new UpdateBankCardModel(repositoryManagerProvider.get());
    UpdateBankCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateBankCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdateBankCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateBankCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through the constructor only; the Gson and Application injection done by
   * provideInstance is skipped.
   */
  public static UpdateBankCardModel newUpdateBankCardModel(
      IRepositoryManager repositoryManager) {
    return new UpdateBankCardModel(repositoryManager);
  }
}
