/*
 * Serializable news category tag that pairs an int cate_id, 0 when unset, with its name cate_name.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 资讯分类
 */
public class InfoTagModel implements Serializable {
    private int cate_id;
    private String cate_name;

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
}
