/*
 * Builds RewardRecordModel objects for Dagger. get passes the three stored providers to
 * provideInstance, which constructs the model from the repository manager and then sets its Gson
 * and Application fields through RewardRecordModel_MembersInjector's static setters. No instance
 * is cached, so each get call returns a new model.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRecordModel_Factory implements Factory<RewardRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RewardRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Providers are read here rather than in the constructor, so they are queried once per get call.
   */
  @Override
  public RewardRecordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RewardRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the two setters below write into this object.
    RewardRecordModel instance = new RewardRecordModel(repositoryManagerProvider.get());
    RewardRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RewardRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RewardRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RewardRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; the returned model has no Gson or Application set.
   */
  public static RewardRecordModel newRewardRecordModel(IRepositoryManager repositoryManager) {
    return new RewardRecordModel(repositoryManager);
  }
}
