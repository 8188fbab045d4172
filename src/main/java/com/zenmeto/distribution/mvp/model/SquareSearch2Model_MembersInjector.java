/*
 * Sets the Gson and Application fields of a SquareSearch2Model that already exists. The providers
 * are stored at construction, and each injectMembers call asks each one once, Gson first, passing
 * the results to the static setters that SquareSearch2Model_Factory also calls directly after
 * constructing a model.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareSearch2Model_MembersInjector implements MembersInjector<SquareSearch2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareSearch2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SquareSearch2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SquareSearch2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SquareSearch2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct assignment means mGson cannot be private in SquareSearch2Model; a null argument is
   * written unchanged, without any check.
   */
  public static void injectMGson(SquareSearch2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SquareSearch2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
