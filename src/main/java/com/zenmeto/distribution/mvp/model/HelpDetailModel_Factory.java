/*
 * Assembles a HelpDetailModel on every get call. The constructor receives the repository manager,
 * then the Gson and Application fields are assigned through HelpDetailModel_MembersInjector's
 * static setters. The providers come from construction and are read afresh for each model.
 * newHelpDetailModel provides the constructor step without injection.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpDetailModel_Factory implements Factory<HelpDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HelpDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new HelpDetailModel each time; no instance is kept between calls.
   */
  @Override
  public HelpDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HelpDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Because the fields are set only after construction, the HelpDetailModel constructor cannot
    // depend on injected mGson or mApplication.
    HelpDetailModel instance = new HelpDetailModel(repositoryManagerProvider.get());
    HelpDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HelpDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HelpDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HelpDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only. mGson and mApplication are left for the caller to set, for example
   * via HelpDetailModel_MembersInjector.
   */
  public static HelpDetailModel newHelpDetailModel(IRepositoryManager repositoryManager) {
    return new HelpDetailModel(repositoryManager);
  }
}
