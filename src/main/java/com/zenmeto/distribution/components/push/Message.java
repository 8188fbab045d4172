package com.zenmeto.distribution.components.push;

import com.tencent.imsdk.TIMMessage;

/**
 * An IM message, wrapped by the kind of its content (MessageFactory picks the kind).
 */
public abstract class Message {

    /**
     * The wrapped SDK message, kept for subclasses.
     */
    protected TIMMessage message;

    public Message(TIMMessage message) {
        this.message = message;
    }
}
