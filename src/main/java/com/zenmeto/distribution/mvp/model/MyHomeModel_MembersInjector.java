/*
 * Assigns Gson and Application to a MyHomeModel after it exists. The static setters are shared
 * with MyHomeModel_Factory, so the field writes are defined in one place for both paths.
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
public final class MyHomeModel_MembersInjector implements MembersInjector<MyHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyHomeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyHomeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Resolves both providers on every call, Gson first, and overwrites any earlier values.
  @Override
  public void injectMembers(MyHomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A direct field write, which requires mGson to be reachable from this package. The value is not
  // checked for null.
  public static void injectMGson(MyHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
