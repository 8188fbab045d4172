package com.cwc.mylibrary.adapter.recyclerviewAdapter.entity;

import java.io.Serializable;

/**
 * A row of a sectioned list: a section header, or an item t.
 */
public abstract class SectionEntity<T> implements Serializable {

    public boolean isHeader;
    public T t;
    public String header;
    public String headerIcon;

    /**
     * Header rows leave t null. Rows built from an item leave isHeader false and header null.
     */
    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(boolean isHeader, String headerIcon, String header) {
        this(isHeader, header);
        this.headerIcon = headerIcon;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
