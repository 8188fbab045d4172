/*
 * Serializable name-value pair for one spec, used both for GoodsModel.attrs and for
 * GoodsModel.selectedSpecs.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * A chosen spec: its group name and value.
 */
public class CartTagSpecsModel implements Serializable {
    private String name;
    private String val;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
