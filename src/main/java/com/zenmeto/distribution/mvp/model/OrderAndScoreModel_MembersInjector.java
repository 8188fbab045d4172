/*
 * Fills the Gson and Application fields of an OrderAndScoreModel that already exists, either
 * through injectMembers with the two stored providers or through the static setters, which
 * OrderAndScoreModel_Factory calls right after construction.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAndScoreModel_MembersInjector implements MembersInjector<OrderAndScoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderAndScoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderAndScoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderAndScoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderAndScoreModel instance) {
    // If the Gson provider throws, the Application field is left untouched because the calls run
    // in this order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the field, which therefore cannot be private in the model.
   */
  public static void injectMGson(OrderAndScoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      OrderAndScoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
