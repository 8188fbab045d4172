/*
 * Fills the Gson and Application fields of a CollectTrendsModel that has already been constructed,
 * taking both values from Providers held since construction. Callers with providers use create and
 * then injectMembers. The two static inject methods let other code set the same fields directly,
 * without going through providers.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectTrendsModel_MembersInjector implements MembersInjector<CollectTrendsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectTrendsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectTrendsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CollectTrendsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked for a value at the moment of this call, Gson first and then
   * Application. So whether two models share one Gson depends on how those providers are bound.
   */
  @Override
  public void injectMembers(CollectTrendsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field write, which needs mGson to be visible within this package. A null
   * argument is stored as is.
   */
  public static void injectMGson(CollectTrendsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CollectTrendsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
