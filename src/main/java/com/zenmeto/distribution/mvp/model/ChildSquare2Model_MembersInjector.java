/*
 * Populates the mGson and mApplication fields of an existing ChildSquare2Model. An instance holds
 * two Providers and draws a new value from each whenever injectMembers runs; the static
 * injectMGson and injectMApplication write one field each and are also called directly by the
 * matching factory.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildSquare2Model_MembersInjector implements MembersInjector<ChildSquare2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildSquare2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChildSquare2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildSquare2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChildSquare2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChildSquare2Model instance, Gson mGson) {
    // Assigns the field directly, so mGson must keep package visibility; a null value is stored
    // without a check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChildSquare2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
