/*
 * Sets the Gson and Application fields of a SquareSearchModel that has already been built.
 * injectMembers fetches both values from its providers. The static setters serve
 * SquareSearchModel_Factory, which supplies values it has already resolved.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareSearchModel_MembersInjector implements MembersInjector<SquareSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SquareSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SquareSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SquareSearchModel instance) {
    // Gson is set first, then Application. Each call asks both providers anew, so a second
    // injection may overwrite both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly without any check; a null argument is stored as it is.
   */
  public static void injectMGson(SquareSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SquareSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
