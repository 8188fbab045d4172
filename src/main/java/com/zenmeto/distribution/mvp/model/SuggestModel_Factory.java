/*
 * Supplies SuggestModel objects for Dagger. get hands the stored providers to provideInstance,
 * which builds the model from a repository manager and then sets its Gson and Application fields
 * with SuggestModel_MembersInjector's static setters. Each call to get returns a newly constructed
 * model. Whether its injected objects are shared is up to the providers.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestModel_Factory implements Factory<SuggestModel> {
  /**
   * None of these providers is queried until get; each get then queries each of them once.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuggestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SuggestModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SuggestModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is constructed before its fields are injected, so its constructor sees mGson and
    // mApplication before injection.
    SuggestModel instance = new SuggestModel(repositoryManagerProvider.get());
    SuggestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SuggestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SuggestModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SuggestModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through the constructor only; mGson and mApplication are not assigned here.
   */
  public static SuggestModel newSuggestModel(IRepositoryManager repositoryManager) {
    return new SuggestModel(repositoryManager);
  }
}
