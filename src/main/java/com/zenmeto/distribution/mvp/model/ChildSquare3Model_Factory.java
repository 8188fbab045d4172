/*
 * Builds ChildSquare3Model objects for Dagger: the repository manager goes to the constructor, and
 * Gson and the Application are then set on the new object's fields. get forwards the stored
 * Providers to the static provideInstance, which asks each for a value on every call, so every get
 * yields a separate model. create wraps three providers in a factory; newChildSquare3Model calls
 * only the constructor and leaves both fields unset.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildSquare3Model_Factory implements Factory<ChildSquare3Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildSquare3Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChildSquare3Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChildSquare3Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before the field writes, which need the instance; Gson is injected first
    // and the Application second, through the matching members injector.
    ChildSquare3Model instance = new ChildSquare3Model(repositoryManagerProvider.get());
    ChildSquare3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChildSquare3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChildSquare3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildSquare3Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChildSquare3Model newChildSquare3Model(IRepositoryManager repositoryManager) {
    return new ChildSquare3Model(repositoryManager);
  }
}
