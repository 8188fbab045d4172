/*
 * Builds ChildSquareListModel objects for a Dagger graph: the constructor receives the repository
 * manager, and then the Gson and Application fields are filled in through
 * ChildSquareListModel_MembersInjector. The instance get() and the static provideInstance run the
 * same steps, so both return an object with all three values in place.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildSquareListModel_Factory implements Factory<ChildSquareListModel> {
  /**
   * The providers are held unchanged and only asked for values during a build, so every build
   * calls get() on each of them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildSquareListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChildSquareListModel get() {
    // A new object is made on every call, because nothing here caches an earlier one.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChildSquareListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ChildSquareListModel instance = new ChildSquareListModel(repositoryManagerProvider.get());
    // Injection comes after construction, so mGson and mApplication are still unset while the
    // constructor runs.
    ChildSquareListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChildSquareListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChildSquareListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildSquareListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChildSquareListModel newChildSquareListModel(IRepositoryManager repositoryManager) {
    // Runs only the constructor, so mGson and mApplication are not set on this path; a caller that
    // needs them sets them afterwards, for example via the members injector.
    return new ChildSquareListModel(repositoryManager);
  }
}
