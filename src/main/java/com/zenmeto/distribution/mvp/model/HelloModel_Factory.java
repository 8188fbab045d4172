/*
 * Returns a new HelloModel on each get call. The repository manager goes to the constructor, and
 * the Gson and Application fields are then written through HelloModel_MembersInjector's static
 * methods. The providers are held from construction and read for every instance. newHelloModel
 * skips the field step.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelloModel_Factory implements Factory<HelloModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HelloModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a separate HelloModel per call; this factory keeps no instance.
   */
  @Override
  public HelloModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HelloModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor finishes before mGson and mApplication are assigned, so it cannot use their
    // injected values.
    HelloModel instance = new HelloModel(repositoryManagerProvider.get());
    HelloModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HelloModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HelloModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HelloModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication must be set afterwards by the caller.
   */
  public static HelloModel newHelloModel(IRepositoryManager repositoryManager) {
    return new HelloModel(repositoryManager);
  }
}
