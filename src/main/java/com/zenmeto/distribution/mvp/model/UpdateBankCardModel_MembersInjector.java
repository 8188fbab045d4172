/*
 * Sets the Gson and Application fields of an existing UpdateBankCardModel. injectMembers fetches
 * both values from its providers, while the static setters let UpdateBankCardModel_Factory pass in
 * values it has already obtained.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateBankCardModel_MembersInjector
    implements MembersInjector<UpdateBankCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateBankCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateBankCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdateBankCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdateBankCardModel instance) {
    // Order is Gson, then Application. Both providers are queried anew on every call, so repeated
    // injection may overwrite the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no check, so a null Gson is stored as given.
   */
  public static void injectMGson(UpdateBankCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpdateBankCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
