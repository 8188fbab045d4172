/*
 * Turns a MyHomeModel into the MyHomeContract.Model that MyHomeModule provides, behind Dagger's
 * Factory interface. The constructor or create stores the module and a provider of MyHomeModel.
 * get then draws a model from that provider and passes it through proxyProvideMyHomeModel to the
 * module.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MyHomeContract;
import com.zenmeto.distribution.mvp.model.MyHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyHomeModule_ProvideMyHomeModelFactory implements Factory<MyHomeContract.Model> {
  private final MyHomeModule module;

  private final Provider<MyHomeModel> modelProvider;

  public MyHomeModule_ProvideMyHomeModelFactory(MyHomeModule module,
      Provider<MyHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyHomeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MyHomeContract.Model provideInstance(MyHomeModule module,
      Provider<MyHomeModel> modelProvider) {
    return proxyProvideMyHomeModel(module, modelProvider.get());
  }

  public static MyHomeModule_ProvideMyHomeModelFactory create(MyHomeModule module,
      Provider<MyHomeModel> modelProvider) {
    return new MyHomeModule_ProvideMyHomeModelFactory(module, modelProvider);
  }

  public static MyHomeContract.Model proxyProvideMyHomeModel(MyHomeModule instance,
      MyHomeModel model) {
    // A null return from provideMyHomeModel becomes a NullPointerException carrying this message,
    // so no null model is returned.
    return Preconditions.checkNotNull(instance.provideMyHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
