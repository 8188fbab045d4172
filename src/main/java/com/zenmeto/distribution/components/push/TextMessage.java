package com.zenmeto.distribution.components.push;

import com.tencent.imsdk.TIMMessage;

/**
 * IM message whose content is a text or face message.
 */
public class TextMessage extends Message {

    /**
     * Keeps only the raw message; no content is read here.
     */
    public TextMessage(TIMMessage message) {
        super(message);
    }
}
