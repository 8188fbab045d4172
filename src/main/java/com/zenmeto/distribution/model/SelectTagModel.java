/*
 * Describes a named tag group: an int select_tag_id, a name, and the list of TagModel items under
 * it. No constructor is declared, so the default one leaves select_tag_id at 0 and name and items
 * null until their setters run.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

public class SelectTagModel implements Serializable {
    private int select_tag_id;
    private String name;
    private List<TagModel> items;

    @Override
    public String toString() {
        return "SelectTagModel{" +
                "select_tag_id=" + select_tag_id +
                ", name='" + name + '\'' +
                ", items=" + items +
                '}';
    }

    public int getSelect_tag_id() {
        return select_tag_id;
    }

    public void setSelect_tag_id(int select_tag_id) {
        this.select_tag_id = select_tag_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TagModel> getItems() {
        return items;
    }

    public void setItems(List<TagModel> items) {
        this.items = items;
    }
}
