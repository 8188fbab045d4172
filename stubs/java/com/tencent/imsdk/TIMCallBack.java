// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the result of a call.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
