/*
 * Builds AccountDetailModel objects for Dagger: the repository manager goes in through the
 * constructor, then Gson and the Application are set on the new object's fields. get hands its
 * three stored Providers to the static provideInstance, which asks each Provider for a value on
 * every call, so each get returns a fresh model. create wraps three providers in a factory, while
 * newAccountDetailModel skips field setting altogether.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailModel_Factory implements Factory<AccountDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AccountDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because the field writes need an existing instance; mGson is
    // then set before mApplication, through the matching members injector.
    AccountDetailModel instance = new AccountDetailModel(repositoryManagerProvider.get());
    AccountDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AccountDetailModel newAccountDetailModel(IRepositoryManager repositoryManager) {
    return new AccountDetailModel(repositoryManager);
  }
}
