// This project's replacement for the MVPArms API: what a screen holds as its presenter.
package com.jess.arms.mvp;

public interface IPresenter {

    void onDestroy();
}
