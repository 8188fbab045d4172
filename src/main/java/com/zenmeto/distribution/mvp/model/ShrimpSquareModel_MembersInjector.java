/*
 * Fills the Gson and Application fields of an already built ShrimpSquareModel. The two providers
 * are kept from construction, and injectMembers asks each for one value per call, Gson first,
 * forwarding them to the static setters that ShrimpSquareModel_Factory also calls right after it
 * constructs a model.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShrimpSquareModel_MembersInjector implements MembersInjector<ShrimpSquareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShrimpSquareModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShrimpSquareModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShrimpSquareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShrimpSquareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigning the field directly means mGson cannot be private in ShrimpSquareModel; a null
   * argument is stored without a check.
   */
  public static void injectMGson(ShrimpSquareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShrimpSquareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
