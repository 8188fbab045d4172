/*
 * Sets the Gson and Application fields of an existing MyAttentionModel from two providers, so the
 * object can be built elsewhere and filled in afterwards. The providers are only stored when this
 * injector is built, and they are asked for values each time injectMembers runs.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAttentionModel_MembersInjector implements MembersInjector<MyAttentionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAttentionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyAttentionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAttentionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Pulls one value from each provider per call, Gson first and then Application. Calling it twice
  // on the same object simply overwrites both fields.
  @Override
  public void injectMembers(MyAttentionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyAttentionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyAttentionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
