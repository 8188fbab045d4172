/*
 * Sets a MyScoreModel's Gson and Application fields from providers held by this injector. The
 * static setters also serve MyScoreModel_Factory right after it constructs the model.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyScoreModel_MembersInjector implements MembersInjector<MyScoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyScoreModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyScoreModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyScoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Takes a new value from each provider on every call, Gson then Application.
  @Override
  public void injectMembers(MyScoreModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field directly, so MyScoreModel must expose mGson to this package. Null passes
  // through unchanged.
  public static void injectMGson(MyScoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyScoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
