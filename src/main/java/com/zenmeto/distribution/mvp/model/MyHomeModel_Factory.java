/*
 * Produces a new MyHomeModel on every get() call. The repository manager from its provider is
 * passed to the constructor, and then MyHomeModel_MembersInjector assigns Gson and Application.
 * Nothing is cached here, so two calls give two separate models that share only whatever the
 * providers themselves return.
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
public final class MyHomeModel_Factory implements Factory<MyHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyHomeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model first because the field setters need an instance. Gson is then set, then
  // Application, with each provider queried exactly once per model.
  public static MyHomeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    MyHomeModel instance = new MyHomeModel(repositoryManagerProvider.get());
    MyHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers. None of them is asked for a value until get() runs.
  public static MyHomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field assignment, so the model gets no Gson or Application from this path.
  public static MyHomeModel newMyHomeModel(IRepositoryManager repositoryManager) {
    return new MyHomeModel(repositoryManager);
  }
}
