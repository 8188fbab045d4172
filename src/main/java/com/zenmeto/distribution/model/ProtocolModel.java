/*
 * Carries one HTML body string, null until setBody is called; nothing here parses it.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 用户协议 (HTML)
 */
public class ProtocolModel implements Serializable {
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
