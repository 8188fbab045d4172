/*
 * Supplies the PersonalCenter contract's Model to Dagger. get() pulls a PersonalCenterModel from
 * the injected provider and hands it to the module's providePersonalCenterModel, which turns it
 * into the contract type. A null result is rejected. create wires the factory, and provideInstance
 * and proxyProvidePersonalCenterModel allow the same work without an instance.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.PersonalCenterContract;
import com.zenmeto.distribution.mvp.model.PersonalCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalCenterModule_ProvidePersonalCenterModelFactory implements Factory<PersonalCenterContract.Model> {
  private final PersonalCenterModule module;

  /**
   * Called once per get() with no caching, so instance reuse depends entirely on this provider's
   * binding.
   */
  private final Provider<PersonalCenterModel> modelProvider;

  public PersonalCenterModule_ProvidePersonalCenterModelFactory(PersonalCenterModule module,
      Provider<PersonalCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalCenterContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PersonalCenterContract.Model provideInstance(PersonalCenterModule module,
      Provider<PersonalCenterModel> modelProvider) {
    // The provider is queried before the module method runs, so failures building the concrete
    // model appear first.
    return proxyProvidePersonalCenterModel(module, modelProvider.get());
  }

  public static PersonalCenterModule_ProvidePersonalCenterModelFactory create(
      PersonalCenterModule module, Provider<PersonalCenterModel> modelProvider) {
    return new PersonalCenterModule_ProvidePersonalCenterModelFactory(module, modelProvider);
  }

  public static PersonalCenterContract.Model proxyProvidePersonalCenterModel(
      PersonalCenterModule instance, PersonalCenterModel model) {
    // A null from providePersonalCenterModel makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providePersonalCenterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
