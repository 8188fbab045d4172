/*
 * Sets the mGson and mApplication fields on an ArticleDetailModel that has already been built. An
 * instance keeps two Providers and takes a new value from each whenever injectMembers runs; the
 * static injectMGson and injectMApplication each write a single field and are also used directly
 * by the matching factory.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailModel_MembersInjector implements MembersInjector<ArticleDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArticleDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ArticleDetailModel instance, Gson mGson) {
    // Writes the field directly, so mGson needs package visibility in ArticleDetailModel; whatever
    // value arrives, null included, is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArticleDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
