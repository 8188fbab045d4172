/*
 * Serializable filter attribute: a name plus the list of value strings offered under it, as
 * carried in GoodsListModel.attrs.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * A goods filter attribute and its values.
 */
public class AttrsModel implements Serializable {
    private String name;
    private List<String> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
