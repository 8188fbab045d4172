/*
 * Creates SquareSearch2Model objects in two steps: the constructor gets an IRepositoryManager, and
 * then SquareSearch2Model_MembersInjector's static setters place Gson and Application into fields.
 * The three providers are held from construction, and get() forwards them to provideInstance, so
 * every get() call builds a new model and asks each provider once, with no caching in between.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareSearch2Model_Factory implements Factory<SquareSearch2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareSearch2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SquareSearch2Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SquareSearch2Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is fetched and the constructor completes before either field is set,
    // so the constructor cannot see the values assigned on the next two lines.
    SquareSearch2Model instance = new SquareSearch2Model(repositoryManagerProvider.get());
    SquareSearch2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SquareSearch2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SquareSearch2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SquareSearch2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs only construction; mGson and mApplication are not touched here and must be set by the
   * caller, for example through the injector's static setters, before the model relies on them.
   */
  public static SquareSearch2Model newSquareSearch2Model(IRepositoryManager repositoryManager) {
    return new SquareSearch2Model(repositoryManager);
  }
}
