/*
 * Supplies a TrendsDetailActivity with its presenter: the Provider passed to create is kept, and
 * every injectMembers call obtains a TrendsDetailPresenter from it and hands it to the base
 * activity injector for storage in the activity.
 */
package com.zenmeto.distribution.mvp.ui.activity;

import com.zenmeto.distribution.mvp.presenter.TrendsDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsDetailActivity_MembersInjector implements MembersInjector<TrendsDetailActivity> {
  private final Provider<TrendsDetailPresenter> mPresenterProvider;

  public TrendsDetailActivity_MembersInjector(
      Provider<TrendsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrendsDetailActivity> create(
      Provider<TrendsDetailPresenter> mPresenterProvider) {
    return new TrendsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrendsDetailActivity instance) {
    // Calling this again replaces the activity's presenter with the Provider's next result.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
