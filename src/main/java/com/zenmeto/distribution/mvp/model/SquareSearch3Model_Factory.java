/*
 * Builds SquareSearch3Model objects for Dagger. get passes the three stored providers to
 * provideInstance, which first constructs the model with a repository manager and then fills its
 * Gson and Application fields. It fills those fields through the static setters of
 * SquareSearch3Model_MembersInjector. Every get call yields a new model; whether the injected
 * values are shared depends only on what the providers return.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareSearch3Model_Factory implements Factory<SquareSearch3Model> {
  /**
   * The providers stay unresolved until get runs, and each get asks every one of them exactly
   * once.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareSearch3Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SquareSearch3Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SquareSearch3Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field setter, so it cannot rely on mGson or mApplication
    // being injected yet.
    SquareSearch3Model instance = new SquareSearch3Model(repositoryManagerProvider.get());
    SquareSearch3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SquareSearch3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SquareSearch3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SquareSearch3Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay as the constructor leaves them.
   */
  public static SquareSearch3Model newSquareSearch3Model(IRepositoryManager repositoryManager) {
    return new SquareSearch3Model(repositoryManager);
  }
}
