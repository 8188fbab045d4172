/*
 * Creates a SquareSearch2Contract.Model on demand: get obtains a SquareSearch2Model from
 * modelProvider, then hands it to SquareSearch2Module.provideSquareSearch2Model and checks the
 * result is not null. Every call repeats the lookup and the module call, so whether callers share
 * one model is decided by the provider and module.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SquareSearch2Contract;
import com.zenmeto.distribution.mvp.model.SquareSearch2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SquareSearch2Module_ProvideSquareSearch2ModelFactory implements Factory<SquareSearch2Contract.Model> {
  private final SquareSearch2Module module;

  /**
   * Asked for a model once on each get call.
   */
  private final Provider<SquareSearch2Model> modelProvider;

  public SquareSearch2Module_ProvideSquareSearch2ModelFactory(SquareSearch2Module module,
      Provider<SquareSearch2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SquareSearch2Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SquareSearch2Contract.Model provideInstance(SquareSearch2Module module,
      Provider<SquareSearch2Model> modelProvider) {
    // The provider is called before the module because its value is the module method's argument;
    // an exception there skips the module entirely.
    return proxyProvideSquareSearch2Model(module, modelProvider.get());
  }

  public static SquareSearch2Module_ProvideSquareSearch2ModelFactory create(
      SquareSearch2Module module, Provider<SquareSearch2Model> modelProvider) {
    // Builds a factory around the given module and provider without calling either.
    return new SquareSearch2Module_ProvideSquareSearch2ModelFactory(module, modelProvider);
  }

  public static SquareSearch2Contract.Model proxyProvideSquareSearch2Model(
      SquareSearch2Module instance, SquareSearch2Model model) {
    // NullPointerException with this message is thrown when the module gives back null.
    return Preconditions.checkNotNull(instance.provideSquareSearch2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
