/*
 * Serializable category node whose children list holds more GoodsSortModel nodes, forming a tree
 * of any depth.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品分类
 */
public class GoodsSortModel implements Serializable {
    private int cate_id;
    private String cate_name;
    private String pic;
    /**
     * This list is null rather than empty when it is not set, so code that walks the tree must
     * stop on null children.
     */
    private List<GoodsSortModel> children;

    public GoodsSortModel() {
    }

    /**
     * This constructor sets only the id and name, leaving pic and children null; the no-argument
     * constructor above also leaves cate_id at 0.
     */
    public GoodsSortModel(int cate_id, String cate_name) {
        this.cate_id = cate_id;
        this.cate_name = cate_name;
    }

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<GoodsSortModel> getChildren() {
        return children;
    }

    public void setChildren(List<GoodsSortModel> children) {
        this.children = children;
    }
}
