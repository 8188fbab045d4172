/*
 * Supplies OrderAndScoreModel objects to Dagger: get passes the three stored providers to
 * provideInstance, which builds the model around a repository manager and then fills its Gson and
 * Application fields through OrderAndScoreModel_MembersInjector's static setters. Nothing is
 * cached, so every get call yields a new model and asks each provider again.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAndScoreModel_Factory implements Factory<OrderAndScoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderAndScoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderAndScoreModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderAndScoreModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run before the two field setters, since they write into this instance;
    // until both have returned, the model's Gson and Application fields are unset.
    OrderAndScoreModel instance = new OrderAndScoreModel(repositoryManagerProvider.get());
    OrderAndScoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderAndScoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderAndScoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderAndScoreModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay at their defaults.
   */
  public static OrderAndScoreModel newOrderAndScoreModel(IRepositoryManager repositoryManager) {
    return new OrderAndScoreModel(repositoryManager);
  }
}
