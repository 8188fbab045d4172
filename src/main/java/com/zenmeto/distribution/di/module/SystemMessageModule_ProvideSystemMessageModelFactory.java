/*
 * Builds a SystemMessageContract.Model for injection: get obtains a SystemMessageModel from
 * modelProvider and passes it to SystemMessageModule.provideSystemMessageModel, rejecting a null
 * answer. Because neither value is stored, each get runs the provider and the module method again,
 * so whether callers share an instance rests with those two.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SystemMessageContract;
import com.zenmeto.distribution.mvp.model.SystemMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemMessageModule_ProvideSystemMessageModelFactory implements Factory<SystemMessageContract.Model> {
  private final SystemMessageModule module;

  /**
   * Read lazily, once per get call, never in the constructor.
   */
  private final Provider<SystemMessageModel> modelProvider;

  public SystemMessageModule_ProvideSystemMessageModelFactory(SystemMessageModule module,
      Provider<SystemMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemMessageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SystemMessageContract.Model provideInstance(SystemMessageModule module,
      Provider<SystemMessageModel> modelProvider) {
    // The model is fetched before the module method runs, since it is that method's argument; an
    // exception here skips the module call.
    return proxyProvideSystemMessageModel(module, modelProvider.get());
  }

  public static SystemMessageModule_ProvideSystemMessageModelFactory create(
      SystemMessageModule module, Provider<SystemMessageModel> modelProvider) {
    // Equivalent to the constructor; it stores the arguments and calls neither.
    return new SystemMessageModule_ProvideSystemMessageModelFactory(module, modelProvider);
  }

  public static SystemMessageContract.Model proxyProvideSystemMessageModel(
      SystemMessageModule instance, SystemMessageModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSystemMessageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
