/*
 * Sets the Gson and Application fields on a SendCommentModel that has already been built. The two
 * providers are saved at construction, and injectMembers calls each once per model, Gson first,
 * passing the results to the static setters that SendCommentModel_Factory also uses directly.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCommentModel_MembersInjector implements MembersInjector<SendCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SendCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SendCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SendCommentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access means mGson cannot be private in SendCommentModel; a null value is written
   * without any check.
   */
  public static void injectMGson(SendCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SendCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
