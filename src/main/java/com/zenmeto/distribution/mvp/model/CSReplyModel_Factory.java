/*
 * Builds CSReplyModel objects for Dagger: the repository manager enters through the constructor,
 * and Gson and the Application are then assigned to the new object's fields. get delegates to the
 * static provideInstance with the stored Providers, which are each queried on every call, so each
 * get produces a new model. create wraps three providers in a factory, while newCSReplyModel calls
 * the constructor without setting either field.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CSReplyModel_Factory implements Factory<CSReplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CSReplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CSReplyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CSReplyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes the field writes because they need the instance; Gson is set before
    // the Application, through the matching members injector.
    CSReplyModel instance = new CSReplyModel(repositoryManagerProvider.get());
    CSReplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CSReplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CSReplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CSReplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CSReplyModel newCSReplyModel(IRepositoryManager repositoryManager) {
    return new CSReplyModel(repositoryManager);
  }
}
