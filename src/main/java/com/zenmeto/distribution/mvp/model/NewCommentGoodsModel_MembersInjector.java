/*
 * Sets the Gson and Application fields of an existing NewCommentGoodsModel. The static setters are
 * also used by NewCommentGoodsModel_Factory immediately after construction, and injectMembers uses
 * the two providers held here.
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
public final class NewCommentGoodsModel_MembersInjector implements MembersInjector<NewCommentGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCommentGoodsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCommentGoodsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCommentGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Fetches a value from each provider on every call, Gson first, overwriting whatever the fields
  // held.
  @Override
  public void injectMembers(NewCommentGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the field directly, so NewCommentGoodsModel must make mGson reachable from this
  // package. A null argument is stored without complaint.
  public static void injectMGson(NewCommentGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCommentGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
