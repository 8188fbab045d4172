/*
 * Supplies a ScoreGoodsActivity with its presenter: create wraps a Provider, and each
 * injectMembers call asks that Provider for a ScoreGoodsPresenter and passes it to the base
 * activity injector, which puts it into the activity's presenter field.
 */
package com.zenmeto.distribution.mvp.ui.activity;

import com.zenmeto.distribution.mvp.presenter.ScoreGoodsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreGoodsActivity_MembersInjector implements MembersInjector<ScoreGoodsActivity> {
  private final Provider<ScoreGoodsPresenter> mPresenterProvider;

  public ScoreGoodsActivity_MembersInjector(Provider<ScoreGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreGoodsActivity> create(
      Provider<ScoreGoodsPresenter> mPresenterProvider) {
    return new ScoreGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreGoodsActivity instance) {
    // The Provider decides whether each call yields a fresh or a shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
