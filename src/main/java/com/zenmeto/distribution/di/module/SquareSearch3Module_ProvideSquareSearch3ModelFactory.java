/*
 * Provides a SquareSearch3Contract.Model: get draws a SquareSearch3Model from modelProvider and
 * passes it to SquareSearch3Module.provideSquareSearch3Model, refusing a null return. Neither
 * value is stored, so each get call runs the provider and the module method again in that order.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.SquareSearch3Contract;
import com.zenmeto.distribution.mvp.model.SquareSearch3Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SquareSearch3Module_ProvideSquareSearch3ModelFactory implements Factory<SquareSearch3Contract.Model> {
  private final SquareSearch3Module module;

  /**
   * Consulted lazily, once per get call.
   */
  private final Provider<SquareSearch3Model> modelProvider;

  public SquareSearch3Module_ProvideSquareSearch3ModelFactory(SquareSearch3Module module,
      Provider<SquareSearch3Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SquareSearch3Contract.Model get() {
    // Delegates to the static provideInstance with this factory's two fields.
    return provideInstance(module, modelProvider);
  }

  public static SquareSearch3Contract.Model provideInstance(SquareSearch3Module module,
      Provider<SquareSearch3Model> modelProvider) {
    // The model is fetched first because the module method needs it as its argument; a failure
    // here means the module is not called.
    return proxyProvideSquareSearch3Model(module, modelProvider.get());
  }

  public static SquareSearch3Module_ProvideSquareSearch3ModelFactory create(
      SquareSearch3Module module, Provider<SquareSearch3Model> modelProvider) {
    return new SquareSearch3Module_ProvideSquareSearch3ModelFactory(module, modelProvider);
  }

  public static SquareSearch3Contract.Model proxyProvideSquareSearch3Model(
      SquareSearch3Module instance, SquareSearch3Model model) {
    // A null from the module is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSquareSearch3Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
