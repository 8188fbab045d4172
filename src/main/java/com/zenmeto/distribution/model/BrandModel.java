/*
 * Serializable brand entry with a text id and a name, listed in GoodsListModel.brands.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 品牌
 */
public class BrandModel implements Serializable {
    private String id;
    private String name;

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
}
