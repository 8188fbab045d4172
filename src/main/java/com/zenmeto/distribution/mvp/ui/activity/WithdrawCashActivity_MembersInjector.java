/*
 * Gives a WithdrawCashActivity its presenter: create stores the Provider, and each later
 * injectMembers call takes a WithdrawCashPresenter from it and lets the base activity injector set
 * it on the activity.
 */
package com.zenmeto.distribution.mvp.ui.activity;

import com.zenmeto.distribution.mvp.presenter.WithdrawCashPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawCashActivity_MembersInjector implements MembersInjector<WithdrawCashActivity> {
  private final Provider<WithdrawCashPresenter> mPresenterProvider;

  public WithdrawCashActivity_MembersInjector(
      Provider<WithdrawCashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawCashActivity> create(
      Provider<WithdrawCashPresenter> mPresenterProvider) {
    return new WithdrawCashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawCashActivity instance) {
    // The presenter is obtained here at injection time, not when this injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
