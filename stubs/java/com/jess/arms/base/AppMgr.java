// This project's replacement for the MVPArms API: closes screens through the app's one activity
// stack, com.cwc.mylibrary.app.AppMgr.
package com.jess.arms.base;

import android.app.Activity;

public final class AppMgr {
    private static final AppMgr INSTANCE = new AppMgr();

    private AppMgr() {
    }

    public static AppMgr getInstance() {
        return INSTANCE;
    }

    /** Takes act off the stack and finishes it. */
    public void closeAct(Activity act) {
        com.cwc.mylibrary.app.AppMgr.getInstance().closeAct(act);
    }
}
