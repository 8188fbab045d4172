/*
 * Fills the Gson and Application fields of an already built HelpDetailModel from two stored
 * Providers. The static setters also serve HelpDetailModel_Factory, which calls them right after
 * the constructor.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailModel_MembersInjector implements MembersInjector<HelpDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HelpDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HelpDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HelpDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on each call, Gson first, and their values replace the current
   * fields.
   */
  @Override
  public void injectMembers(HelpDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which needs mGson to be accessible from within this package.
   */
  public static void injectMGson(HelpDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HelpDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
