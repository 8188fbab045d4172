// This project's replacement for the MVPArms API: the model side of an MVP contract.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
