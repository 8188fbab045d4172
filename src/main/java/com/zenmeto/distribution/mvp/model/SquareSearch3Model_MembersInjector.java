/*
 * Writes a Gson and an Application into the fields of an existing SquareSearch3Model.
 * injectMembers pulls both values from the stored providers, while the static setters let
 * SquareSearch3Model_Factory pass in values it has already fetched.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareSearch3Model_MembersInjector
    implements MembersInjector<SquareSearch3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareSearch3Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SquareSearch3Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SquareSearch3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SquareSearch3Model instance) {
    // Gson is fetched and set before Application, and the providers are asked again on every call,
    // so repeated injection can replace both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write with no check, so a null Gson is stored as given.
   */
  public static void injectMGson(SquareSearch3Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SquareSearch3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
