package com.zenmeto.distribution.components.push;

import com.tencent.imsdk.TIMMessage;

/**
 * IM message whose content is a video message.
 */
public class VideoMessage extends Message {

    /**
     * Adds nothing to Message; the subtype alone marks the content kind.
     */
    public VideoMessage(TIMMessage message) {
        super(message);
    }
}
