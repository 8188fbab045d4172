/*
 * Injects Gson and Application into an existing OrderCommentListModel. injectMembers reads the two
 * stored providers and passes their values to the static setters, which
 * OrderCommentListModel_Factory also calls directly after constructing the model.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCommentListModel_MembersInjector implements MembersInjector<OrderCommentListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCommentListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new injector on every call; it keeps the providers, not their values.
   */
  public static MembersInjector<OrderCommentListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderCommentListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderCommentListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write from outside the class, which requires mGson to be at least package visible.
   */
  public static void injectMGson(OrderCommentListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      OrderCommentListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
