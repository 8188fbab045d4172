/*
 * Supplies WithdrawCashContract.View to the Dagger graph. Each get() calls
 * WithdrawCashModule.provideWithdrawCashView on the module given at construction, with no other
 * inputs.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.WithdrawCashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawCashModule_ProvideWithdrawCashViewFactory implements Factory<WithdrawCashContract.View> {
  private final WithdrawCashModule module;

  public WithdrawCashModule_ProvideWithdrawCashViewFactory(WithdrawCashModule module) {
    this.module = module;
  }

  @Override
  public WithdrawCashContract.View get() {
    return provideInstance(module);
  }

  public static WithdrawCashContract.View provideInstance(WithdrawCashModule module) {
    return proxyProvideWithdrawCashView(module);
  }

  public static WithdrawCashModule_ProvideWithdrawCashViewFactory create(
      WithdrawCashModule module) {
    return new WithdrawCashModule_ProvideWithdrawCashViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException with the message below instead of
   * being returned.
   */
  public static WithdrawCashContract.View proxyProvideWithdrawCashView(
      WithdrawCashModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWithdrawCashView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
