/*
 * Supplies the MyScoreContract.View held by MyScoreModule through Dagger's Factory interface; get
 * delegates to static helpers that call the module and reject null.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.MyScoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyScoreModule_ProvideMyScoreViewFactory implements Factory<MyScoreContract.View> {
  private final MyScoreModule module;

  public MyScoreModule_ProvideMyScoreViewFactory(MyScoreModule module) {
    this.module = module;
  }

  @Override
  public MyScoreContract.View get() {
    return provideInstance(module);
  }

  public static MyScoreContract.View provideInstance(MyScoreModule module) {
    return proxyProvideMyScoreView(module);
  }

  /**
   * create only wraps the module, as the constructor does; no module method runs until get is
   * called.
   */
  public static MyScoreModule_ProvideMyScoreViewFactory create(MyScoreModule module) {
    return new MyScoreModule_ProvideMyScoreViewFactory(module);
  }

  public static MyScoreContract.View proxyProvideMyScoreView(MyScoreModule instance) {
    return Preconditions.checkNotNull(instance.provideMyScoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
