/*
 * Populates Gson and Application on an existing MyTrendsModel. MyTrendsModel_Factory calls the
 * same static setters directly after construction.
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
public final class MyTrendsModel_MembersInjector implements MembersInjector<MyTrendsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTrendsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyTrendsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTrendsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Queries both providers each time it runs, Gson before Application, replacing earlier values.
  @Override
  public void injectMembers(MyTrendsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A plain field write, so mGson must be accessible from this package. Null is not rejected.
  public static void injectMGson(MyTrendsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyTrendsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
