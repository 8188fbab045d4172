/*
 * Creates PublishCommentModel instances for Dagger. get passes the stored providers to
 * provideInstance, which calls the constructor with a repository manager and then uses
 * PublishCommentModel_MembersInjector to set the Gson and Application fields. Because nothing is
 * cached, each get call gives a fresh model and fresh provider reads.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishCommentModel_Factory implements Factory<PublishCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishCommentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PublishCommentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model constructor sees only the repository manager; anything it does cannot yet use
    // mGson or mApplication.
    PublishCommentModel instance = new PublishCommentModel(repositoryManagerProvider.get());
    PublishCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static PublishCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishCommentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only constructor injection done; the Gson and Application fields are left
   * for the caller.
   */
  public static PublishCommentModel newPublishCommentModel(IRepositoryManager repositoryManager) {
    return new PublishCommentModel(repositoryManager);
  }
}
