/*
 * Builds a CommentListModel for each get call. It passes the repository manager to the
 * constructor, then sets the Gson and Application fields through
 * CommentListModel_MembersInjector's static setters. The three providers are kept from
 * construction and queried again on every call, so this class caches nothing. newCommentListModel
 * offers the constructor step alone.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListModel_Factory implements Factory<CommentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call creates a new CommentListModel; any reuse has to come from whoever wraps or calls
   * this factory.
   */
  @Override
  public CommentListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommentListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction happens before the two field writes, so the CommentListModel constructor will
    // not yet see the injected mGson or mApplication.
    CommentListModel instance = new CommentListModel(repositoryManagerProvider.get());
    CommentListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommentListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommentListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor. The caller must then set mGson and mApplication itself, for
   * instance with the MembersInjector's static methods.
   */
  public static CommentListModel newCommentListModel(IRepositoryManager repositoryManager) {
    return new CommentListModel(repositoryManager);
  }
}
