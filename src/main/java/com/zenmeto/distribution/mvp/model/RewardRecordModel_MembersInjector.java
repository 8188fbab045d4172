/*
 * Fills the Gson and Application fields of a RewardRecordModel that already exists, using two
 * providers kept from construction. Each injectMembers call asks each provider once, Gson first,
 * and passes the values to the two static setters, which other code can also call directly with
 * values it already holds.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardRecordModel_MembersInjector implements MembersInjector<RewardRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RewardRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RewardRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RewardRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RewardRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, so mGson cannot be private in RewardRecordModel; a null
   * argument is stored as given.
   */
  public static void injectMGson(RewardRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RewardRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
