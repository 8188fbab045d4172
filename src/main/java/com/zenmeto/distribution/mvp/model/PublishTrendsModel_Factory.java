/*
 * Provides PublishTrendsModel objects to Dagger. The factory keeps providers for the repository
 * manager, Gson and Application; get forwards them to provideInstance, which constructs the model
 * and then sets the two remaining fields through PublishTrendsModel_MembersInjector. Each get call
 * creates a new model rather than reusing one.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishTrendsModel_Factory implements Factory<PublishTrendsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishTrendsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call repeats the full construction and injection, reading all three providers again.
   */
  @Override
  public PublishTrendsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PublishTrendsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager goes into the constructor; Gson and Application are only set
    // afterwards, so the constructor cannot use them.
    PublishTrendsModel instance = new PublishTrendsModel(repositoryManagerProvider.get());
    PublishTrendsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishTrendsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublishTrendsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishTrendsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field setters; use provideInstance when the Gson and Application fields are needed.
   */
  public static PublishTrendsModel newPublishTrendsModel(IRepositoryManager repositoryManager) {
    return new PublishTrendsModel(repositoryManager);
  }
}
