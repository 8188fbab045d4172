/*
 * Builds SquareSearch1Model objects by calling the constructor with an IRepositoryManager and then
 * setting the Gson and Application fields through SquareSearch1Model_MembersInjector's static
 * setters. The providers for all three values are stored from construction, and get() routes them
 * through provideInstance, so nothing is cached: each call makes a new model and asks each
 * provider once.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareSearch1Model_Factory implements Factory<SquareSearch1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareSearch1Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SquareSearch1Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SquareSearch1Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before both field assignments, so it cannot make use of the Gson or
    // Application values written just after it.
    SquareSearch1Model instance = new SquareSearch1Model(repositoryManagerProvider.get());
    SquareSearch1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SquareSearch1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SquareSearch1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SquareSearch1Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor step alone; mGson and mApplication are left for the caller to assign, for
   * example with the injector's static setters, before the model relies on them.
   */
  public static SquareSearch1Model newSquareSearch1Model(IRepositoryManager repositoryManager) {
    return new SquareSearch1Model(repositoryManager);
  }
}
