/*
 * Fills in Gson and Application on a PublishCommentModel that already exists. injectMembers takes
 * one value from each stored provider and applies it with the static setters, which
 * PublishCommentModel_Factory also calls right after construction.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishCommentModel_MembersInjector implements MembersInjector<PublishCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublishCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishCommentModel instance) {
    // A failing Gson provider aborts before mApplication is assigned.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field from outside the model class, so mGson must be visible within the package.
   */
  public static void injectMGson(PublishCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PublishCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
