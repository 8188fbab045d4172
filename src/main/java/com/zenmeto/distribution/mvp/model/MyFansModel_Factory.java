/*
 * Builds MyFansModel objects on demand. The repository manager goes through the constructor, and
 * then Gson and Application are assigned through MyFansModel_MembersInjector's static setters. The
 * factory keeps only the three providers, so each get() call makes a new model and asks each
 * provider once.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFansModel_Factory implements Factory<MyFansModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFansModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFansModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Order matters: the object must exist before its fields can be set, so construction comes
  // first, then Gson, then Application. If a provider throws, the exception stops the build before
  // any later field is set.
  public static MyFansModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    MyFansModel instance = new MyFansModel(repositoryManagerProvider.get());
    MyFansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFansModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFansModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs the model with only the repository manager and skips the field assignments that
  // provideInstance performs.
  public static MyFansModel newMyFansModel(IRepositoryManager repositoryManager) {
    return new MyFansModel(repositoryManager);
  }
}
