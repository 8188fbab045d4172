/*
 * Creates MyScoreModel instances: the constructor receives the repository manager, and the Gson
 * and Application fields are then filled through MyScoreModel_MembersInjector. Because get()
 * always goes through provideInstance with the stored providers, every call yields a freshly built
 * and fully filled model.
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
public final class MyScoreModel_Factory implements Factory<MyScoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyScoreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyScoreModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Construction must precede the two field writes, because they act on the new object. Gson is
  // assigned before Application, and each provider's get() is called once.
  public static MyScoreModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MyScoreModel instance = new MyScoreModel(repositoryManagerProvider.get());
    MyScoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyScoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Wraps the providers without resolving them, so dependency lookup is delayed until a model is
  // requested.
  public static MyScoreModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyScoreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Uses only the constructor, leaving the two injected fields untouched.
  public static MyScoreModel newMyScoreModel(IRepositoryManager repositoryManager) {
    return new MyScoreModel(repositoryManager);
  }
}
