/*
 * Builds a MyAttentionModel on each get call. It constructs the model with the repository manager,
 * then assigns the Gson and Application fields through MyAttentionModel_MembersInjector's static
 * methods. The providers are kept from construction and consulted anew for every instance, so this
 * class holds no model. newMyAttentionModel performs only the construction.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAttentionModel_Factory implements Factory<MyAttentionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAttentionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call yields a separate MyAttentionModel; sharing one instance would have to be handled
   * by the caller.
   */
  @Override
  public MyAttentionModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyAttentionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection comes after the constructor returns, so the MyAttentionModel constructor
    // cannot see the injected mGson or mApplication.
    MyAttentionModel instance = new MyAttentionModel(repositoryManagerProvider.get());
    MyAttentionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAttentionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyAttentionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAttentionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unassigned by injection; the caller must set them, for instance
   * through MyAttentionModel_MembersInjector.
   */
  public static MyAttentionModel newMyAttentionModel(IRepositoryManager repositoryManager) {
    return new MyAttentionModel(repositoryManager);
  }
}
