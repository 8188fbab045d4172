/*
 * Sets mGson and mApplication on a ChildSquare3Model that has already been built. An instance
 * stores two Providers and obtains a fresh value from each on every injectMembers call; the static
 * injectMGson and injectMApplication set one field apiece and are also called directly by the
 * matching factory.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildSquare3Model_MembersInjector implements MembersInjector<ChildSquare3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildSquare3Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChildSquare3Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildSquare3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChildSquare3Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChildSquare3Model instance, Gson mGson) {
    // Writes the field directly, so mGson must remain visible to this package; a null argument is
    // stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChildSquare3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
