/*
 * Creates SendCommentModel objects by first calling its constructor with an IRepositoryManager and
 * then filling the Gson and Application fields through SendCommentModel_MembersInjector's static
 * setters. Providers for all three values are kept from construction, and get() hands them to
 * provideInstance, so there is no caching: every get() builds a fresh model and calls each
 * provider once.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCommentModel_Factory implements Factory<SendCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SendCommentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SendCommentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before both field assignments, so nothing the constructor does can depend
    // on the Gson or Application set just after.
    SendCommentModel instance = new SendCommentModel(repositoryManagerProvider.get());
    SendCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SendCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SendCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SendCommentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is supplied here; mGson and mApplication stay unset by this method
   * and must be assigned afterwards by the caller.
   */
  public static SendCommentModel newSendCommentModel(IRepositoryManager repositoryManager) {
    return new SendCommentModel(repositoryManager);
  }
}
