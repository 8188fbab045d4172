/*
 * Serializable in-site letter holding two strings, a human_time text and a body, each null until
 * it is set.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 站内信
 */
public class InMessageModel implements Serializable {
    private String human_time;
    private String body;

    public String getHuman_time() {
        return human_time;
    }

    public void setHuman_time(String human_time) {
        this.human_time = human_time;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
