/*
 * Injects Gson and Application into an existing PublishTrendsModel, either through injectMembers
 * with the stored providers or through the static setters that PublishTrendsModel_Factory calls
 * after constructing the model.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishTrendsModel_MembersInjector implements MembersInjector<PublishTrendsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishTrendsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishTrendsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublishTrendsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishTrendsModel instance) {
    // Gson is set first; if its provider throws, the Application field stays as it was.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PublishTrendsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Replaces any value already in mApplication; repeated injection overwrites rather than checks.
   */
  public static void injectMApplication(
      PublishTrendsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
