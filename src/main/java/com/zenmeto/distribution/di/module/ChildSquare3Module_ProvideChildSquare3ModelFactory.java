/*
 * Supplies the ChildSquare3Contract.Model binding by running one chain: get() hands the module and
 * provider to provideInstance, which fetches a ChildSquare3Model and passes it to the module's
 * provideChildSquare3Model. The static methods let callers run the same steps without a factory
 * instance. Nothing is cached here.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquare3Contract;
import com.zenmeto.distribution.mvp.model.ChildSquare3Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildSquare3Module_ProvideChildSquare3ModelFactory implements Factory<ChildSquare3Contract.Model> {
  private final ChildSquare3Module module;

  /**
   * Queried again on every get(), so whether the same ChildSquare3Model is reused depends on how
   * this provider is scoped.
   */
  private final Provider<ChildSquare3Model> modelProvider;

  public ChildSquare3Module_ProvideChildSquare3ModelFactory(ChildSquare3Module module,
      Provider<ChildSquare3Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChildSquare3Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ChildSquare3Contract.Model provideInstance(ChildSquare3Module module,
      Provider<ChildSquare3Model> modelProvider) {
    return proxyProvideChildSquare3Model(module, modelProvider.get());
  }

  public static ChildSquare3Module_ProvideChildSquare3ModelFactory create(ChildSquare3Module module,
      Provider<ChildSquare3Model> modelProvider) {
    return new ChildSquare3Module_ProvideChildSquare3ModelFactory(module, modelProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException carrying the fixed message, so
   * callers never receive a null model.
   */
  public static ChildSquare3Contract.Model proxyProvideChildSquare3Model(ChildSquare3Module instance,
      ChildSquare3Model model) {
    return Preconditions.checkNotNull(instance.provideChildSquare3Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
