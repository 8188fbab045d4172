/*
 * Declares one callback that takes an android.os.Message and leaves its handling to implementers.
 */
package com.zenmeto.distribution.mvp.contract;

import android.os.Message;

public interface ShowExpressesInterface {
    public void showExpresses(Message msg);
}
