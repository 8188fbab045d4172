/*
 * Builds OtherHomeModel instances for Dagger. get delegates to provideInstance with the three
 * stored providers; that method constructs the model from the repository manager and then writes
 * the Gson and Application fields using OtherHomeModel_MembersInjector. The factory caches
 * nothing, so each get call returns a distinct model.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherHomeModel_Factory implements Factory<OtherHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OtherHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OtherHomeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OtherHomeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is fetched first; the Gson and Application providers are not asked
    // until the constructor has returned.
    OtherHomeModel instance = new OtherHomeModel(repositoryManagerProvider.get());
    OtherHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OtherHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; calling it creates no model.
   */
  public static OtherHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OtherHomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model alone; its Gson and Application fields remain unset afterwards.
   */
  public static OtherHomeModel newOtherHomeModel(IRepositoryManager repositoryManager) {
    return new OtherHomeModel(repositoryManager);
  }
}
