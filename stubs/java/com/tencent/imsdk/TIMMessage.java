// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a message of a conversation, made of elements.
package com.tencent.imsdk;

import java.util.Arrays;
import java.util.List;

public class TIMMessage {
    private final TIMConversation conversation;
    private final List<TIMElem> elements;
    private final long timestamp = System.currentTimeMillis() / 1000;

    public TIMMessage(TIMConversation conversation, TIMElem... elements) {
        this.conversation = conversation;
        this.elements = Arrays.asList(elements);
    }

    /** The element at i, or null past the last. */
    public TIMElem getElement(int i) {
        return i < elements.size() ? elements.get(i) : null;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** Creation time, in seconds. */
    public long timestamp() {
        return timestamp;
    }
}
