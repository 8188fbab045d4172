/*
 * Extends SectionEntity over SelectModel. The three-argument constructor makes a section row and
 * keeps an extra head_name. The item constructor wraps a SelectModel and leaves head_name null.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.entity.SectionEntity;

public class SelectSection extends SectionEntity<SelectModel> {
    String head_name;

    public SelectSection(boolean isHeader, String header, String head_name) {
        super(isHeader, header);
        this.head_name = head_name;
    }

    public SelectSection(SelectModel model) {
        super(model);
    }

    public String getHead_name() {
        return head_name;
    }

    public void setHead_name(String head_name) {
        this.head_name = head_name;
    }
}
