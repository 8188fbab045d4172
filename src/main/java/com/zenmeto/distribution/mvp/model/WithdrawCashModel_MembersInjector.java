/*
 * Assigns a Gson and an Application to the fields of a WithdrawCashModel that has already been
 * built. injectMembers reads both values from its providers, while the static setters let
 * WithdrawCashModel_Factory inject values it has already resolved.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawCashModel_MembersInjector
    implements MembersInjector<WithdrawCashModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawCashModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WithdrawCashModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WithdrawCashModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WithdrawCashModel instance) {
    // Gson is injected first, then Application. Each call asks both providers again, so injecting
    // twice can replace both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no validation; null is accepted and kept.
   */
  public static void injectMGson(WithdrawCashModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WithdrawCashModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
