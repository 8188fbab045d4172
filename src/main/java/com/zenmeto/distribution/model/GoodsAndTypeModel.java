/*
 * Serializable group that ties a numeric category id and name to the GoodsModel list under it.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * One home category with its goods.
 */
public class GoodsAndTypeModel implements Serializable {
    private int cate_id;
    private String cate_name;
    /**
     * This list is null until it is set, and getGoodss returns this same list, so edits made
     * through it change this object.
     */
    private List<GoodsModel> goodss;

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public List<GoodsModel> getGoodss() {
        return goodss;
    }

    public void setGoodss(List<GoodsModel> goodss) {
        this.goodss = goodss;
    }
}
