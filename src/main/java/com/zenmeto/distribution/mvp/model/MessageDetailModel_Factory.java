/*
 * Creates a MessageDetailModel for each get call. It passes the repository manager into the
 * constructor, then fills the Gson and Application fields with
 * MessageDetailModel_MembersInjector's static setters. The three providers are captured once and
 * queried again per instance, so every call returns a new model. newMessageDetailModel stops after
 * construction.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailModel_Factory implements Factory<MessageDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a new MessageDetailModel from the current values of the three providers.
   */
  @Override
  public MessageDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MessageDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and the fields are injected afterwards, so the constructor body
    // cannot rely on mGson or mApplication.
    MessageDetailModel instance = new MessageDetailModel(repositoryManagerProvider.get());
    MessageDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the field step. The caller must supply mGson and mApplication, for example through
   * MessageDetailModel_MembersInjector.injectMGson and injectMApplication.
   */
  public static MessageDetailModel newMessageDetailModel(IRepositoryManager repositoryManager) {
    return new MessageDetailModel(repositoryManager);
  }
}
