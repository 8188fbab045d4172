// Stand-in for the Tencent IM SDK (com.tencent.imsdk): there is no IM service here, so nobody is logged in and
// login answers with an error.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    public static TIMManager getInstance() {
        return instance;
    }

    public String getLoginUser() {
        return "";
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        cb.onError(6013, "IM service is not available");
    }

    /** No service, so no conversations. */
    public List<TIMConversation> getConversationList() {
        return new ArrayList<>();
    }

    /** No service, so no message ever arrives. */
    public void addMessageListener(TIMMessageListener listener) {
    }

    public void removeMessageListener(TIMMessageListener listener) {
    }
}
