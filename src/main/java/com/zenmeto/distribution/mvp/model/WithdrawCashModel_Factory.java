/*
 * Supplies WithdrawCashModel objects for Dagger. get passes the three held providers to
 * provideInstance, which builds the model from a repository manager and then injects Gson and
 * Application through WithdrawCashModel_MembersInjector's static setters. A new model results from
 * every get call. Any sharing of the injected values depends only on the providers.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawCashModel_Factory implements Factory<WithdrawCashModel> {
  /**
   * Kept unresolved; each get pulls exactly one value from each of the three providers.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawCashModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WithdrawCashModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WithdrawCashModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes injection of mGson and mApplication, so the constructor runs before
    // either field is set.
    WithdrawCashModel instance = new WithdrawCashModel(repositoryManagerProvider.get());
    WithdrawCashModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WithdrawCashModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WithdrawCashModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawCashModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; mGson and mApplication are left as the constructor sets them.
   */
  public static WithdrawCashModel newWithdrawCashModel(IRepositoryManager repositoryManager) {
    return new WithdrawCashModel(repositoryManager);
  }
}
