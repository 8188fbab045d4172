/*
 * Creates OrderCommentListModel objects for Dagger. create wraps three providers in a factory; get
 * forwards them to provideInstance, which calls the constructor with the repository manager and
 * then sets the Gson and Application fields via OrderCommentListModel_MembersInjector. No instance
 * is kept, so repeated get calls give separate models, each with values freshly taken from the
 * providers.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCommentListModel_Factory implements Factory<OrderCommentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCommentListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Providers are read only when get runs, never in the constructor or in create, so building the
   * factory creates no model.
   */
  @Override
  public OrderCommentListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderCommentListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    OrderCommentListModel instance = new OrderCommentListModel(repositoryManagerProvider.get());
    OrderCommentListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderCommentListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderCommentListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderCommentListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructor injection happens here; callers must set the two fields themselves if they
   * need them.
   */
  public static OrderCommentListModel newOrderCommentListModel(
      IRepositoryManager repositoryManager) {
    return new OrderCommentListModel(repositoryManager);
  }
}
