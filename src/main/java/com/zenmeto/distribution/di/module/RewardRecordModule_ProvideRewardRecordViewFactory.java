/*
 * Builds the RewardRecord contract's View for Dagger from the module's provideRewardRecordView.
 * get() delegates to provideInstance and then to proxyProvideRewardRecordView.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.RewardRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardRecordModule_ProvideRewardRecordViewFactory implements Factory<RewardRecordContract.View> {
  /**
   * The module is held for the factory's lifetime, and each get() asks it for a view again.
   */
  private final RewardRecordModule module;

  public RewardRecordModule_ProvideRewardRecordViewFactory(RewardRecordModule module) {
    this.module = module;
  }

  @Override
  public RewardRecordContract.View get() {
    return provideInstance(module);
  }

  public static RewardRecordContract.View provideInstance(RewardRecordModule module) {
    return proxyProvideRewardRecordView(module);
  }

  public static RewardRecordModule_ProvideRewardRecordViewFactory create(
      RewardRecordModule module) {
    return new RewardRecordModule_ProvideRewardRecordViewFactory(module);
  }

  public static RewardRecordContract.View proxyProvideRewardRecordView(
      RewardRecordModule instance) {
    // A null view from the module causes a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideRewardRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
