package com.zenmeto.distribution.components.push;

import com.tencent.imsdk.TIMMessage;

/**
 * IM message whose content is a custom (non-chat) one.
 */
public class CustomMessage extends Message {

    /**
     * Keeps only the raw message; no content is read here.
     */
    public CustomMessage(TIMMessage message) {
        super(message);
    }
}
