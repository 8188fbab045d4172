/*
 * Supplies TestContract.Model to the Dagger graph. Each get() pulls a TestModel from modelProvider
 * and passes it to TestModule.provideTestModel, and the result must not be null. The static create
 * builds the factory, and the static helpers run the same path without an instance.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.TestContract;
import com.zenmeto.distribution.mvp.model.TestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestModule_ProvideTestModelFactory implements Factory<TestContract.Model> {
  private final TestModule module;

  /**
   * Consulted on every get(), so whether the same TestModel comes back depends on how that
   * provider is scoped, not on this factory.
   */
  private final Provider<TestModel> modelProvider;

  public TestModule_ProvideTestModelFactory(TestModule module, Provider<TestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TestContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TestContract.Model provideInstance(
      TestModule module, Provider<TestModel> modelProvider) {
    return proxyProvideTestModel(module, modelProvider.get());
  }

  public static TestModule_ProvideTestModelFactory create(
      TestModule module, Provider<TestModel> modelProvider) {
    return new TestModule_ProvideTestModelFactory(module, modelProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if provideTestModel
   * returns null, so null never reaches an injection target.
   */
  public static TestContract.Model proxyProvideTestModel(TestModule instance, TestModel model) {
    return Preconditions.checkNotNull(
        instance.provideTestModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
