// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a conversation, of the given type.
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    public TIMConversation(TIMConversationType type) {
        this(type, "");
    }

    public TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Always 0 here, unlike the SDK.
     */
    public long getUnreadMessageNum() {
        return 0;
    }

    /** The last message, or null when there is none (always, without a service). */
    public TIMMessage getLastMsg() {
        return null;
    }

    public TIMConversationType getType() {
        return type;
    }
}
