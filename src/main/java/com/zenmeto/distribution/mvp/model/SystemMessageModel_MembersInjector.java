/*
 * Places a Gson and an Application into the fields of an already built SystemMessageModel.
 * injectMembers takes both values from its providers, while the static setters let
 * SystemMessageModel_Factory pass in values it has already fetched.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageModel_MembersInjector
    implements MembersInjector<SystemMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemMessageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SystemMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemMessageModel instance) {
    // Gson is injected before Application. Every call asks both providers again, so injecting
    // twice can swap in new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no validation; a null Gson is kept as passed.
   */
  public static void injectMGson(SystemMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
