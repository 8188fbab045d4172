package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * Payload of a pushed certification message.
 */
public class ActionModel implements Serializable {
    /**
     * There is no serialVersionUID, so adding fields breaks reading instances serialized earlier.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
