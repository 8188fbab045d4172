/*
 * Supplies ChildSquareList_3Contract.Model: get() routes through provideInstance, which pulls a
 * ChildSquareList_3Model from the provider and feeds it to the module's
 * provideChildSquareList_3Model. The outcome is checked for null. The static create and proxy
 * methods let other code build the factory or call the module step directly with a model it
 * already has.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquareList_3Contract;
import com.zenmeto.distribution.mvp.model.ChildSquareList_3Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildSquareList_3Module_ProvideChildSquareList_3ModelFactory implements Factory<ChildSquareList_3Contract.Model> {
  private final ChildSquareList_3Module module;

  /**
   * Called again on every get(), so this factory does no reuse of its own.
   */
  private final Provider<ChildSquareList_3Model> modelProvider;

  public ChildSquareList_3Module_ProvideChildSquareList_3ModelFactory(
      ChildSquareList_3Module module, Provider<ChildSquareList_3Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChildSquareList_3Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * The lookup runs before the module method because that method's argument is the concrete model.
   */
  public static ChildSquareList_3Contract.Model provideInstance(ChildSquareList_3Module module,
      Provider<ChildSquareList_3Model> modelProvider) {
    return proxyProvideChildSquareList_3Model(module, modelProvider.get());
  }

  public static ChildSquareList_3Module_ProvideChildSquareList_3ModelFactory create(
      ChildSquareList_3Module module, Provider<ChildSquareList_3Model> modelProvider) {
    return new ChildSquareList_3Module_ProvideChildSquareList_3ModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module is turned into a NullPointerException with the fixed message.
   */
  public static ChildSquareList_3Contract.Model proxyProvideChildSquareList_3Model(
      ChildSquareList_3Module instance, ChildSquareList_3Model model) {
    return Preconditions.checkNotNull(instance.provideChildSquareList_3Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
