// This project's replacement for the MVPArms API: the view side of an MVP contract.
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
