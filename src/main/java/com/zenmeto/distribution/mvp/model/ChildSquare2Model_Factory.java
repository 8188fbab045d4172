/*
 * Builds ChildSquare2Model objects for Dagger: the repository manager is passed to the
 * constructor, then Gson and the Application are stored in the new object's fields. get sends the
 * stored Providers to the static provideInstance, which requests a value from each Provider on
 * every call, so each get returns a new model. create wraps three providers in a factory, and
 * newChildSquare2Model only constructs, leaving both fields unset.
 */
package com.zenmeto.distribution.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildSquare2Model_Factory implements Factory<ChildSquare2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildSquare2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChildSquare2Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChildSquare2Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before its fields are set, so the constructor runs first, then
    // Gson and the Application are written through the matching members injector.
    ChildSquare2Model instance = new ChildSquare2Model(repositoryManagerProvider.get());
    ChildSquare2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChildSquare2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChildSquare2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildSquare2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChildSquare2Model newChildSquare2Model(IRepositoryManager repositoryManager) {
    return new ChildSquare2Model(repositoryManager);
  }
}
