package com.zenmeto.distribution.components.push;

import com.tencent.imsdk.TIMMessage;

/**
 * IM message whose content is an image message.
 */
public class ImageMessage extends Message {

    /**
     * Keeps only the raw message; no content is read here.
     */
    public ImageMessage(TIMMessage message) {
        super(message);
    }
}
