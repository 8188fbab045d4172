/*
 * Provides the MyScoreContract.Model by asking MyScoreModule to produce it from a MyScoreModel.
 * Control runs from get to provideInstance, which reads modelProvider, then to
 * proxyProvideMyScoreModel, which calls the module and null-checks the result. The two fields are
 * fixed at construction and shared by every call.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MyScoreContract;
import com.zenmeto.distribution.mvp.model.MyScoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyScoreModule_ProvideMyScoreModelFactory implements Factory<MyScoreContract.Model> {
  private final MyScoreModule module;

  private final Provider<MyScoreModel> modelProvider;

  public MyScoreModule_ProvideMyScoreModelFactory(MyScoreModule module,
      Provider<MyScoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyScoreContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static, so a caller holding the module and provider can build the model without first creating
   * a factory; a null modelProvider fails with NullPointerException on get().
   */
  public static MyScoreContract.Model provideInstance(MyScoreModule module,
      Provider<MyScoreModel> modelProvider) {
    return proxyProvideMyScoreModel(module, modelProvider.get());
  }

  public static MyScoreModule_ProvideMyScoreModelFactory create(MyScoreModule module,
      Provider<MyScoreModel> modelProvider) {
    return new MyScoreModule_ProvideMyScoreModelFactory(module, modelProvider);
  }

  public static MyScoreContract.Model proxyProvideMyScoreModel(MyScoreModule instance,
      MyScoreModel model) {
    return Preconditions.checkNotNull(instance.provideMyScoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
