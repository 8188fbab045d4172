/*
 * Writes Gson and Application into the fields of an existing ScoreGoodsModel. The providers are
 * stored at construction, and each injectMembers call asks each provider once, Gson first, handing
 * the values to the static setters, which ScoreGoodsModel_Factory also calls directly after
 * building a model.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreGoodsModel_MembersInjector implements MembersInjector<ScoreGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScoreGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScoreGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScoreGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScoreGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, so mGson cannot be private in ScoreGoodsModel; a null argument
   * is stored unchanged.
   */
  public static void injectMGson(ScoreGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScoreGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
