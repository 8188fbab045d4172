/*
 * Writes Gson and Application into the fields of an existing SquareSearch1Model. The providers are
 * saved at construction, and each injectMembers call takes one value from each, Gson first, then
 * hands both to the static setters, which SquareSearch1Model_Factory also invokes directly after
 * building a model.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareSearch1Model_MembersInjector implements MembersInjector<SquareSearch1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareSearch1Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SquareSearch1Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SquareSearch1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SquareSearch1Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Because the field is written directly, mGson cannot be private in SquareSearch1Model; a null
   * argument is stored exactly as passed.
   */
  public static void injectMGson(SquareSearch1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SquareSearch1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
