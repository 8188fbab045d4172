/*
 * Supplies a SquareSearch1Contract.Model: get fetches a SquareSearch1Model from modelProvider and
 * lets SquareSearch1Module.provideSquareSearch1Model turn it into the contract type. A null answer
 * from the module stops with an exception. No result is cached, so each get repeats both the
 * provider lookup and the module call.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SquareSearch1Contract;
import com.zenmeto.distribution.mvp.model.SquareSearch1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SquareSearch1Module_ProvideSquareSearch1ModelFactory implements Factory<SquareSearch1Contract.Model> {
  private final SquareSearch1Module module;

  /**
   * Read lazily, once per get call, never in the constructor.
   */
  private final Provider<SquareSearch1Model> modelProvider;

  public SquareSearch1Module_ProvideSquareSearch1ModelFactory(SquareSearch1Module module,
      Provider<SquareSearch1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SquareSearch1Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SquareSearch1Contract.Model provideInstance(SquareSearch1Module module,
      Provider<SquareSearch1Model> modelProvider) {
    // Order matters: the provider runs first, because its result is the argument to the module
    // method.
    return proxyProvideSquareSearch1Model(module, modelProvider.get());
  }

  public static SquareSearch1Module_ProvideSquareSearch1ModelFactory create(
      SquareSearch1Module module, Provider<SquareSearch1Model> modelProvider) {
    // Equivalent to the constructor; callers can use either.
    return new SquareSearch1Module_ProvideSquareSearch1ModelFactory(module, modelProvider);
  }

  public static SquareSearch1Contract.Model proxyProvideSquareSearch1Model(
      SquareSearch1Module instance, SquareSearch1Model model) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSquareSearch1Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
