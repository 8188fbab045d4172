/*
 * Injects Gson and Application into an OtherHomeModel that was built elsewhere, via injectMembers
 * using the stored providers or via the static setters that OtherHomeModel_Factory invokes after
 * construction.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherHomeModel_MembersInjector implements MembersInjector<OtherHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OtherHomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OtherHomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OtherHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OtherHomeModel instance) {
    // Both providers are queried on every call, so each injection may receive different objects if
    // the providers do not share them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment; mGson needs non-private access for this to compile.
   */
  public static void injectMGson(OtherHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      OtherHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
