/*
 * Holds one system message's id, creation time, title and content as strings, each null until
 * filled.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 系统消息
 */
public class SysMsg implements Serializable {
    /**
     * Has a getter but no setter, so this class's own methods never assign it; it stays null
     * unless set by reflection.
     */
    private String msg_id;
    private String create_time;
    private String title;
    private String content;

    public String getMsg_id() {
        return msg_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
