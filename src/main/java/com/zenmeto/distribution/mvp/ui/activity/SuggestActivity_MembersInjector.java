/*
 * Fills the presenter of a SuggestActivity: each injectMembers call pulls one SuggestPresenter
 * from the stored Provider and passes it to the base activity injector, which sets it on the
 * activity.
 */
package com.zenmeto.distribution.mvp.ui.activity;

import com.zenmeto.distribution.mvp.presenter.SuggestPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestActivity_MembersInjector implements MembersInjector<SuggestActivity> {
  private final Provider<SuggestPresenter> mPresenterProvider;

  public SuggestActivity_MembersInjector(Provider<SuggestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuggestActivity> create(
      Provider<SuggestPresenter> mPresenterProvider) {
    return new SuggestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuggestActivity instance) {
    // The Provider's own scope decides whether calls share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
