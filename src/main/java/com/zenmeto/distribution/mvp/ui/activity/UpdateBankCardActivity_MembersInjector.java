/*
 * Injects an UpdateBankCardPresenter into an UpdateBankCardActivity: construction only keeps the
 * Provider, and injectMembers gets one presenter from it and passes it to
 * BaseActivity_MembersInjector, which assigns the activity's presenter field.
 */
package com.zenmeto.distribution.mvp.ui.activity;

import com.zenmeto.distribution.mvp.presenter.UpdateBankCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateBankCardActivity_MembersInjector implements MembersInjector<UpdateBankCardActivity> {
  private final Provider<UpdateBankCardPresenter> mPresenterProvider;

  public UpdateBankCardActivity_MembersInjector(
      Provider<UpdateBankCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateBankCardActivity> create(
      Provider<UpdateBankCardPresenter> mPresenterProvider) {
    return new UpdateBankCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateBankCardActivity instance) {
    // The Provider is consulted once per call; its scope decides whether presenters repeat.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
