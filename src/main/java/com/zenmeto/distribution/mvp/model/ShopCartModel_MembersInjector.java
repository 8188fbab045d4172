/*
 * Puts Gson and Application into the fields of a ShopCartModel that already exists. The providers
 * are stored at construction, and each injectMembers call asks each one once, Gson first, then
 * passes the values to the static setters also used directly by ShopCartModel_Factory.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCartModel_MembersInjector implements MembersInjector<ShopCartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopCartModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopCartModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopCartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopCartModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct assignment requires mGson to be non-private in ShopCartModel; a null argument is
   * kept as is.
   */
  public static void injectMGson(ShopCartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopCartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
