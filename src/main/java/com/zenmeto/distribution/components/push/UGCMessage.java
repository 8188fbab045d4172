package com.zenmeto.distribution.components.push;

import com.tencent.imsdk.TIMMessage;

/**
 * IM message whose content is a short (UGC) video message.
 */
public class UGCMessage extends Message {

    /**
     * Adds nothing to Message; the subtype alone marks the content kind.
     */
    public UGCMessage(TIMMessage message) {
        super(message);
    }
}
