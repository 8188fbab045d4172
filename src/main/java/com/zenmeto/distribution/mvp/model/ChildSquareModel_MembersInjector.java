/*
 * Fills the mGson and mApplication fields of an existing ChildSquareModel from the two providers
 * it holds.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildSquareModel_MembersInjector implements MembersInjector<ChildSquareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildSquareModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChildSquareModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildSquareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChildSquareModel instance) {
    // Gson is set before Application, with one get() per provider on each call, and a second call
    // on the same object replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The static setters take plain values, so the factory can call them directly after
   * construction.
   */
  public static void injectMGson(ChildSquareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChildSquareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
