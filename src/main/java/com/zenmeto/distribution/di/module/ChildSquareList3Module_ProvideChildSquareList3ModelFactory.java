/*
 * Yields ChildSquareList3Contract.Model by fetching a ChildSquareList3Model from the stored
 * provider and passing it through the module's provideChildSquareList3Model. The result is checked
 * for null before it is returned. get(), provideInstance and the proxy form one call chain, and
 * the static entries allow the same work without constructing the factory.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquareList3Contract;
import com.zenmeto.distribution.mvp.model.ChildSquareList3Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildSquareList3Module_ProvideChildSquareList3ModelFactory implements Factory<ChildSquareList3Contract.Model> {
  private final ChildSquareList3Module module;

  /**
   * Asked for a fresh lookup on each get(); any sharing of the model comes from this provider.
   */
  private final Provider<ChildSquareList3Model> modelProvider;

  public ChildSquareList3Module_ProvideChildSquareList3ModelFactory(
      ChildSquareList3Module module, Provider<ChildSquareList3Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChildSquareList3Contract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Order matters here: the provider lookup happens first and its result becomes the module
   * method's argument.
   */
  public static ChildSquareList3Contract.Model provideInstance(ChildSquareList3Module module,
      Provider<ChildSquareList3Model> modelProvider) {
    return proxyProvideChildSquareList3Model(module, modelProvider.get());
  }

  public static ChildSquareList3Module_ProvideChildSquareList3ModelFactory create(
      ChildSquareList3Module module, Provider<ChildSquareList3Model> modelProvider) {
    return new ChildSquareList3Module_ProvideChildSquareList3ModelFactory(module, modelProvider);
  }

  /**
   * Turns a null module result into a NullPointerException with the fixed message.
   */
  public static ChildSquareList3Contract.Model proxyProvideChildSquareList3Model(
      ChildSquareList3Module instance, ChildSquareList3Model model) {
    return Preconditions.checkNotNull(instance.provideChildSquareList3Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
