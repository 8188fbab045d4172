/*
 * Returns a newly built MyWalletModel from each get() call. The repository manager goes to the
 * constructor, and MyWalletModel_MembersInjector then sets Gson and Application. Only the
 * providers are kept, so any sharing between models depends on what those providers hand back.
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
public final class MyWalletModel_Factory implements Factory<MyWalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWalletModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyWalletModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Creates the object first, since the setters need a target. It then assigns Gson and then
  // Application, calling each provider once.
  public static MyWalletModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MyWalletModel instance = new MyWalletModel(repositoryManagerProvider.get());
    MyWalletModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyWalletModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Keeps the providers unresolved until a model is actually requested through get().
  public static MyWalletModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWalletModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor only: the model built here never receives Gson or Application from this method.
  public static MyWalletModel newMyWalletModel(IRepositoryManager repositoryManager) {
    return new MyWalletModel(repositoryManager);
  }
}
