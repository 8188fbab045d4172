/*
 * Wraps one IM conversation. Equality and hashing use the conversation's type and peer, so two
 * wrappers of the same conversation match in sets and maps. Sorting puts the conversation with the
 * newest last message first.
 */
package com.zenmeto.distribution.components.push;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;

/**
 * A one-to-one IM conversation; equal by peer, ordered newest first.
 */
public class NomalConversation implements Comparable<NomalConversation> {

    private TIMConversation conversation;

    public NomalConversation(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public long getUnreadNum() {
        return conversation.getUnreadMessageNum();
    }

    private long getLastMessageTime() {
        TIMMessage last = conversation.getLastMsg();
        // A conversation without messages counts as time 0, so it sorts after all others.
        return last == null ? 0 : last.timestamp();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NomalConversation)) return false;
        TIMConversation other = ((NomalConversation) o).conversation;
        return conversation.getType() == other.getType() && conversation.getPeer().equals(other.getPeer());
    }

    @Override
    public int hashCode() {
        // Uses the same two values as equals, keeping hashCode consistent with it.
        return 31 * conversation.getType().hashCode() + conversation.getPeer().hashCode();
    }

    @Override
    public int compareTo(NomalConversation another) {
        // For example, if this conversation's last message is at 100 and the other's at 200, diff
        // is 100 and the result is 1, so this one sorts after the newer one.
        long diff = another.getLastMessageTime() - getLastMessageTime();
        // The sign of the long difference is returned rather than a cast, which could truncate a
        // large difference into the wrong sign.
        return diff > 0 ? 1 : diff < 0 ? -1 : 0;
    }
}
