/*
 * Injects Gson and Application into fields of a CommentListModel that already exists, reading each
 * value from a Provider stored at construction. CommentListModel_Factory reuses the static setters
 * here right after it calls the constructor.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListModel_MembersInjector implements MembersInjector<CommentListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommentListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommentListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes fresh values from both providers on each call, Gson before Application, and overwrites
   * whatever the fields held before.
   */
  @Override
  public void injectMembers(CommentListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the field, so mGson must stay accessible from this package for
   * CommentListModel_Factory to compile.
   */
  public static void injectMGson(CommentListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CommentListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
