/*
 * Creates ChildSquareList_2Contract.Model instances through a fixed chain: get() calls
 * provideInstance, which takes a ChildSquareList_2Model from modelProvider and gives it to the
 * module's provideChildSquareList_2Model. The result must be non-null. create builds the factory,
 * and the static proxy lets code that already holds a model run only the final step.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquareList_2Contract;
import com.zenmeto.distribution.mvp.model.ChildSquareList_2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildSquareList_2Module_ProvideChildSquareList_2ModelFactory implements Factory<ChildSquareList_2Contract.Model> {
  private final ChildSquareList_2Module module;

  /**
   * Resolved on each get(), so instance sharing for the model depends solely on this provider.
   */
  private final Provider<ChildSquareList_2Model> modelProvider;

  public ChildSquareList_2Module_ProvideChildSquareList_2ModelFactory(
      ChildSquareList_2Module module, Provider<ChildSquareList_2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChildSquareList_2Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * The provider is resolved before the module is called, since the module method consumes the
   * concrete model.
   */
  public static ChildSquareList_2Contract.Model provideInstance(ChildSquareList_2Module module,
      Provider<ChildSquareList_2Model> modelProvider) {
    return proxyProvideChildSquareList_2Model(module, modelProvider.get());
  }

  public static ChildSquareList_2Module_ProvideChildSquareList_2ModelFactory create(
      ChildSquareList_2Module module, Provider<ChildSquareList_2Model> modelProvider) {
    return new ChildSquareList_2Module_ProvideChildSquareList_2ModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when the module method returns null.
   */
  public static ChildSquareList_2Contract.Model proxyProvideChildSquareList_2Model(
      ChildSquareList_2Module instance, ChildSquareList_2Model model) {
    return Preconditions.checkNotNull(instance.provideChildSquareList_2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
