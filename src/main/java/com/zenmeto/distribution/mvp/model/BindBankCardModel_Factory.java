/*
 * Builds BindBankCardModel objects for Dagger: the repository manager is given to the constructor,
 * then Gson and the Application are placed in the new object's fields. get passes the stored
 * Providers to the static provideInstance, which pulls a value from each Provider on every call,
 * so each get returns a separate model. create wraps three providers in a factory, and
 * newBindBankCardModel runs only the constructor, leaving both fields unset.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankCardModel_Factory implements Factory<BindBankCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBankCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindBankCardModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BindBankCardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be written, so construction comes first,
    // followed by Gson and then the Application via the matching members injector.
    BindBankCardModel instance = new BindBankCardModel(repositoryManagerProvider.get());
    BindBankCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindBankCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindBankCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindBankCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BindBankCardModel newBindBankCardModel(IRepositoryManager repositoryManager) {
    return new BindBankCardModel(repositoryManager);
  }
}
