/*
 * Provides ChildSquareListContract.Model: get() passes the stored module and provider to
 * provideInstance, which obtains a ChildSquareListModel and hands it to the module's
 * provideChildSquareListModel. The returned contract object is null-checked. The static create and
 * proxy methods run the same path without an instance.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.ChildSquareListContract;
import com.zenmeto.distribution.mvp.model.ChildSquareListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildSquareListModule_ProvideChildSquareListModelFactory implements Factory<ChildSquareListContract.Model> {
  private final ChildSquareListModule module;

  /**
   * Looked up on every get(), so this factory keeps no model between calls.
   */
  private final Provider<ChildSquareListModel> modelProvider;

  public ChildSquareListModule_ProvideChildSquareListModelFactory(ChildSquareListModule module,
      Provider<ChildSquareListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChildSquareListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Gets the concrete model first because the module method needs it as its argument.
   */
  public static ChildSquareListContract.Model provideInstance(ChildSquareListModule module,
      Provider<ChildSquareListModel> modelProvider) {
    return proxyProvideChildSquareListModel(module, modelProvider.get());
  }

  public static ChildSquareListModule_ProvideChildSquareListModelFactory create(
      ChildSquareListModule module, Provider<ChildSquareListModel> modelProvider) {
    return new ChildSquareListModule_ProvideChildSquareListModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module produces null.
   */
  public static ChildSquareListContract.Model proxyProvideChildSquareListModel(
      ChildSquareListModule instance, ChildSquareListModel model) {
    return Preconditions.checkNotNull(instance.provideChildSquareListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
