/*
 * Writes Gson and Application into the fields of a TrendsDetailModel that already exists.
 * injectMembers pulls both from the held providers, while the static setters let
 * TrendsDetailModel_Factory apply values it has already fetched.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsDetailModel_MembersInjector
    implements MembersInjector<TrendsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrendsDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrendsDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TrendsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TrendsDetailModel instance) {
    // Gson is set, then Application. The providers are asked again on each call, so a second
    // injection can replace both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field straight away without a check; a null value is stored as received.
   */
  public static void injectMGson(TrendsDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrendsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
