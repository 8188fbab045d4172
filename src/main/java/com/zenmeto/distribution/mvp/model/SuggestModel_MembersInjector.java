/*
 * Fills the Gson and Application fields of an existing SuggestModel. injectMembers reads both
 * values from the held providers, while the static setters let SuggestModel_Factory inject values
 * it has already obtained.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestModel_MembersInjector implements MembersInjector<SuggestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuggestModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SuggestModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SuggestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SuggestModel instance) {
    // Order is Gson, then Application. Both providers are queried on every call, so calling this
    // again may replace the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field assignment with no check, so null is accepted and stored.
   */
  public static void injectMGson(SuggestModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SuggestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
