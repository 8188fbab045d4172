/*
 * Supplies the PersonalCenter contract's View to Dagger by asking the module's
 * providePersonalCenterView. get() routes through provideInstance to
 * proxyProvidePersonalCenterView.
 */
package com.zenmeto.distribution.di.module;

import com.zenmeto.distribution.mvp.contract.PersonalCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCenterModule_ProvidePersonalCenterViewFactory implements Factory<PersonalCenterContract.View> {
  /**
   * The module is kept for the factory's lifetime, and each get() asks it again.
   */
  private final PersonalCenterModule module;

  public PersonalCenterModule_ProvidePersonalCenterViewFactory(PersonalCenterModule module) {
    this.module = module;
  }

  @Override
  public PersonalCenterContract.View get() {
    return provideInstance(module);
  }

  public static PersonalCenterContract.View provideInstance(PersonalCenterModule module) {
    return proxyProvidePersonalCenterView(module);
  }

  public static PersonalCenterModule_ProvidePersonalCenterViewFactory create(
      PersonalCenterModule module) {
    return new PersonalCenterModule_ProvidePersonalCenterViewFactory(module);
  }

  public static PersonalCenterContract.View proxyProvidePersonalCenterView(
      PersonalCenterModule instance) {
    // If the module hands back null, a NullPointerException with this message is thrown instead of
    // injecting a null view.
    return Preconditions.checkNotNull(instance.providePersonalCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
