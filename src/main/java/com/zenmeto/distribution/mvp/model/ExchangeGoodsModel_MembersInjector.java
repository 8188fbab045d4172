/*
 * Assigns Gson and Application to the fields of an ExchangeGoodsModel that already exists,
 * fetching them from Providers captured in the constructor. ExchangeGoodsModel_Factory calls the
 * static setters here directly after construction rather than going through injectMembers.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeGoodsModel_MembersInjector
    implements MembersInjector<ExchangeGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExchangeGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExchangeGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExchangeGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls one value from each provider per call, Gson then Application, and overwrites both
   * fields.
   */
  @Override
  public void injectMembers(ExchangeGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson needs package-level or wider visibility in
   * ExchangeGoodsModel.
   */
  public static void injectMGson(ExchangeGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ExchangeGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
