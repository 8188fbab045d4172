/*
 * Supplies UpdateBankCardContract.View to the Dagger graph by calling
 * UpdateBankCardModule.provideUpdateBankCardView on the held module for each get(). No other
 * inputs are needed.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.UpdateBankCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateBankCardModule_ProvideUpdateBankCardViewFactory implements Factory<UpdateBankCardContract.View> {
  private final UpdateBankCardModule module;

  public UpdateBankCardModule_ProvideUpdateBankCardViewFactory(UpdateBankCardModule module) {
    this.module = module;
  }

  @Override
  public UpdateBankCardContract.View get() {
    return provideInstance(module);
  }

  public static UpdateBankCardContract.View provideInstance(UpdateBankCardModule module) {
    return proxyProvideUpdateBankCardView(module);
  }

  public static UpdateBankCardModule_ProvideUpdateBankCardViewFactory create(
      UpdateBankCardModule module) {
    return new UpdateBankCardModule_ProvideUpdateBankCardViewFactory(module);
  }

  /**
   * Turns a null view from the module into a NullPointerException with the message below, so null
   * never reaches the graph.
   */
  public static UpdateBankCardContract.View proxyProvideUpdateBankCardView(
      UpdateBankCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUpdateBankCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
