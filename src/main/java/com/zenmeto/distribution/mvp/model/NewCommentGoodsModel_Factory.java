/*
 * Builds NewCommentGoodsModel objects: the repository manager is passed to the constructor, and
 * then NewCommentGoodsModel_MembersInjector assigns the Gson and Application fields. Because the
 * factory holds only providers and never keeps a built model, each get() call produces a separate,
 * fully filled instance.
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
public final class NewCommentGoodsModel_Factory implements Factory<NewCommentGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCommentGoodsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCommentGoodsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The model is constructed before either field is set, because the setters write into that
  // object. Gson comes before Application, and each provider is asked once. An exception from any
  // provider propagates, and no instance is returned.
  public static NewCommentGoodsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    NewCommentGoodsModel instance = new NewCommentGoodsModel(repositoryManagerProvider.get());
    NewCommentGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCommentGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers without calling them, so lookup happens only when get() runs.
  public static NewCommentGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCommentGoodsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Creates the model with just the repository manager and leaves out the Gson and Application
  // assignments.
  public static NewCommentGoodsModel newNewCommentGoodsModel(IRepositoryManager repositoryManager) {
    return new NewCommentGoodsModel(repositoryManager);
  }
}
