/*
 * Supplies WithdrawCashContract.Model to the Dagger graph. get() hands off to provideInstance,
 * which takes a WithdrawCashModel from modelProvider and passes it through
 * WithdrawCashModule.provideWithdrawCashModel. The result must be non-null.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.WithdrawCashContract;
import com.zenmeto.distribution.mvp.model.WithdrawCashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawCashModule_ProvideWithdrawCashModelFactory implements Factory<WithdrawCashContract.Model> {
  private final WithdrawCashModule module;

  private final Provider<WithdrawCashModel> modelProvider;

  public WithdrawCashModule_ProvideWithdrawCashModelFactory(
      WithdrawCashModule module, Provider<WithdrawCashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call reaches modelProvider.get() afresh through provideInstance; this factory stores no
   * previous result.
   */
  @Override
  public WithdrawCashContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static WithdrawCashContract.Model provideInstance(
      WithdrawCashModule module, Provider<WithdrawCashModel> modelProvider) {
    return proxyProvideWithdrawCashModel(module, modelProvider.get());
  }

  public static WithdrawCashModule_ProvideWithdrawCashModelFactory create(
      WithdrawCashModule module, Provider<WithdrawCashModel> modelProvider) {
    return new WithdrawCashModule_ProvideWithdrawCashModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so the Model
   * binding is never null.
   */
  public static WithdrawCashContract.Model proxyProvideWithdrawCashModel(
      WithdrawCashModule instance, WithdrawCashModel model) {
    return Preconditions.checkNotNull(
        instance.provideWithdrawCashModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
