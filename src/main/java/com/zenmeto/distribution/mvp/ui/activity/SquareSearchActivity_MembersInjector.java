/*
 * Gives a SquareSearchActivity its presenter: the Provider held since construction is asked once
 * per injectMembers call, and the resulting SquareSearchPresenter is written into the activity
 * through BaseActivity_MembersInjector.
 */
package com.zenmeto.distribution.mvp.ui.activity;

import com.zenmeto.distribution.mvp.presenter.SquareSearchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareSearchActivity_MembersInjector implements MembersInjector<SquareSearchActivity> {
  private final Provider<SquareSearchPresenter> mPresenterProvider;

  public SquareSearchActivity_MembersInjector(Provider<SquareSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SquareSearchActivity> create(
      Provider<SquareSearchPresenter> mPresenterProvider) {
    return new SquareSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SquareSearchActivity instance) {
    // A second injection into the same activity overwrites the earlier presenter with whatever the
    // Provider returns now.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
