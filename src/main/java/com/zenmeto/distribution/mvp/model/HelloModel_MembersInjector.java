/*
 * Populates the Gson and Application fields of an existing HelloModel from two stored Providers.
 * The static setters are shared with HelloModel_Factory, which uses them right after calling the
 * constructor.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelloModel_MembersInjector implements MembersInjector<HelloModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HelloModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HelloModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HelloModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches both values anew on each call, Gson before Application, replacing the previous field
   * contents.
   */
  @Override
  public void injectMembers(HelloModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to mGson, which therefore has to be accessible from this package.
   */
  public static void injectMGson(HelloModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HelloModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
