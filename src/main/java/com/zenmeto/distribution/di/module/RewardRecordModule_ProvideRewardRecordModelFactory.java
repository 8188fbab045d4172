/*
 * Builds the RewardRecord contract's Model for Dagger. get() pulls a RewardRecordModel from
 * modelProvider and passes it to the module's provideRewardRecordModel, whose result must not be
 * null. The static provideInstance and proxyProvideRewardRecordModel expose the same path, and
 * create wires a factory from a module and a provider.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.RewardRecordContract;
import com.zenmeto.distribution.mvp.model.RewardRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardRecordModule_ProvideRewardRecordModelFactory implements Factory<RewardRecordContract.Model> {
  private final RewardRecordModule module;

  /**
   * Each get() queries this provider again, because the factory keeps no model of its own.
   */
  private final Provider<RewardRecordModel> modelProvider;

  public RewardRecordModule_ProvideRewardRecordModelFactory(RewardRecordModule module,
      Provider<RewardRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RewardRecordContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static RewardRecordContract.Model provideInstance(RewardRecordModule module,
      Provider<RewardRecordModel> modelProvider) {
    // The provider is asked before the module method runs, so failures in building the concrete
    // model come first.
    return proxyProvideRewardRecordModel(module, modelProvider.get());
  }

  public static RewardRecordModule_ProvideRewardRecordModelFactory create(
      RewardRecordModule module, Provider<RewardRecordModel> modelProvider) {
    return new RewardRecordModule_ProvideRewardRecordModelFactory(module, modelProvider);
  }

  public static RewardRecordContract.Model proxyProvideRewardRecordModel(
      RewardRecordModule instance, RewardRecordModel model) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRewardRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
