/*
 * Serializable value object for one activity: an id and a name as text, plus two lists of picture
 * strings, read and written only through plain getters and setters.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * A home activity entry; thumb is the icon list, m_banner the banner pictures of its page.
 */
public class ActivityModel implements Serializable {
    private String id;
    private String name;
    /**
     * Both lists stay null until they are set, and the getters return the stored list itself, so
     * callers must check for null and any edits show up here.
     */
    private List<String> thumb;
    private List<String> m_banner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public void setThumb(List<String> thumb) {
        this.thumb = thumb;
    }

    public List<String> getM_banner() {
        return m_banner;
    }

    public void setM_banner(List<String> m_banner) {
        this.m_banner = m_banner;
    }
}
