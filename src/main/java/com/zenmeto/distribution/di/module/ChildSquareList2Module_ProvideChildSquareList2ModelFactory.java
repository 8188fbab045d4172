/*
 * Builds ChildSquareList2Contract.Model values: get() delegates to provideInstance, which first
 * resolves a ChildSquareList2Model from modelProvider and then lets the module's
 * provideChildSquareList2Model turn it into the contract type. create and the static proxy expose
 * the same steps for callers that hold only the module and provider.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquareList2Contract;
import com.zenmeto.distribution.mvp.model.ChildSquareList2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildSquareList2Module_ProvideChildSquareList2ModelFactory implements Factory<ChildSquareList2Contract.Model> {
  private final ChildSquareList2Module module;

  /**
   * Resolved once per get(), so the factory adds no reuse of its own.
   */
  private final Provider<ChildSquareList2Model> modelProvider;

  public ChildSquareList2Module_ProvideChildSquareList2ModelFactory(
      ChildSquareList2Module module, Provider<ChildSquareList2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChildSquareList2Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * The provider must be resolved before the module method runs, because that method takes the
   * concrete model as its argument.
   */
  public static ChildSquareList2Contract.Model provideInstance(ChildSquareList2Module module,
      Provider<ChildSquareList2Model> modelProvider) {
    return proxyProvideChildSquareList2Model(module, modelProvider.get());
  }

  public static ChildSquareList2Module_ProvideChildSquareList2ModelFactory create(
      ChildSquareList2Module module, Provider<ChildSquareList2Model> modelProvider) {
    return new ChildSquareList2Module_ProvideChildSquareList2ModelFactory(module, modelProvider);
  }

  /**
   * Rejects a null return by throwing NullPointerException with the fixed message.
   */
  public static ChildSquareList2Contract.Model proxyProvideChildSquareList2Model(
      ChildSquareList2Module instance, ChildSquareList2Model model) {
    return Preconditions.checkNotNull(instance.provideChildSquareList2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
