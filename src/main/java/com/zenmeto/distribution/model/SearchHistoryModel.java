/*
 * Holds one list of past search terms, null until set; the list is stored and returned as the same
 * reference.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索历史
 */
public class SearchHistoryModel implements Serializable {
    private List<String> tagList;

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
