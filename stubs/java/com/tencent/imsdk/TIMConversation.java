// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a conversation, of the given type.
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;

    public TIMConversation(TIMConversationType type) {
        this.type = type;
    }

    public TIMConversationType getType() {
        return type;
    }
}
