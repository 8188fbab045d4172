/*
 * Serializable message with an id, title, content and creation time.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 消息; create_time in seconds.
 */
public class IMMessageModel implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * The time is seconds in a long, while java.util.Date and System.currentTimeMillis work in
     * milliseconds, so multiply by 1000L; for example, 90 seconds becomes 90000 ms. Doing that
     * multiplication in int arithmetic would overflow for current epoch values.
     */
    private long create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
