/*
 * Builds ChildSquareList_3Model objects for a Dagger graph: the repository manager is given to the
 * constructor, and then Gson and Application are set as fields via
 * ChildSquareList_3Model_MembersInjector. The instance get() and the static provideInstance share
 * this path, so both return an object with all three values in place.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildSquareList_3Model_Factory implements Factory<ChildSquareList_3Model> {
  /**
   * The providers are kept as passed in and are only queried when an object is built, so each
   * build calls get() on each of them anew.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildSquareList_3Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChildSquareList_3Model get() {
    // A new object comes back on every call, because no earlier result is stored here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChildSquareList_3Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ChildSquareList_3Model instance = new ChildSquareList_3Model(repositoryManagerProvider.get());
    // Injection happens after the constructor returns, so mGson and mApplication are not available
    // inside the constructor.
    ChildSquareList_3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChildSquareList_3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChildSquareList_3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildSquareList_3Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChildSquareList_3Model newChildSquareList_3Model(IRepositoryManager repositoryManager) {
    // Uses the constructor alone, so this class does not set mGson or mApplication here; callers
    // needing them fill them in afterwards, for instance through the members injector.
    return new ChildSquareList_3Model(repositoryManager);
  }
}
