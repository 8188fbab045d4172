/*
 * Supplies the PublishTrends contract's View to Dagger by calling the module's
 * providePublishTrendsView. get() routes through provideInstance to proxyProvidePublishTrendsView.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.PublishTrendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishTrendsModule_ProvidePublishTrendsViewFactory implements Factory<PublishTrendsContract.View> {
  /**
   * The module is reused for every call, and no view is kept between calls.
   */
  private final PublishTrendsModule module;

  public PublishTrendsModule_ProvidePublishTrendsViewFactory(PublishTrendsModule module) {
    this.module = module;
  }

  @Override
  public PublishTrendsContract.View get() {
    return provideInstance(module);
  }

  public static PublishTrendsContract.View provideInstance(PublishTrendsModule module) {
    return proxyProvidePublishTrendsView(module);
  }

  public static PublishTrendsModule_ProvidePublishTrendsViewFactory create(
      PublishTrendsModule module) {
    return new PublishTrendsModule_ProvidePublishTrendsViewFactory(module);
  }

  public static PublishTrendsContract.View proxyProvidePublishTrendsView(
      PublishTrendsModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // injecting a null view.
    return Preconditions.checkNotNull(instance.providePublishTrendsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
