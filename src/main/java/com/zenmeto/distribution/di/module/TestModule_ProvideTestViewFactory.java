/*
 * Supplies TestContract.View to the Dagger graph by calling TestModule.provideTestView on the held
 * module each time get() runs. The view needs no other dependencies, so the module is the only
 * state kept.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.TestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestModule_ProvideTestViewFactory implements Factory<TestContract.View> {
  private final TestModule module;

  public TestModule_ProvideTestViewFactory(TestModule module) {
    this.module = module;
  }

  @Override
  public TestContract.View get() {
    return provideInstance(module);
  }

  public static TestContract.View provideInstance(TestModule module) {
    return proxyProvideTestView(module);
  }

  public static TestModule_ProvideTestViewFactory create(TestModule module) {
    return new TestModule_ProvideTestViewFactory(module);
  }

  /**
   * A null from provideTestView becomes a NullPointerException here instead of being injected.
   */
  public static TestContract.View proxyProvideTestView(TestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
