/*
 * One home page category: its numeric id and its picture string, set together by the constructor
 * and read back through getters.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 首页分类
 */

public class HomeTypeModel implements Serializable {

    //type_id	INT	分类ID
    //type_pic	STRING	分类图片
    private int type_id;
    private String type_pic;

    public HomeTypeModel(int type_id,String type_pic){
        this.type_id = type_id;
        this.type_pic = type_pic;
    }


    /**
     * Quotes type_id as if it were text even though it is an int, so id 3 prints as type_id='3'.
     */
    @Override
    public String toString() {
        return "HomeTypeModel{" +
                "type_id='" + type_id + '\'' +
                ", type_pic='" + type_pic + '\'' +
                '}';
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_pic() {
        return type_pic;
    }

    public void setType_pic(String type_pic) {
        this.type_pic = type_pic;
    }
}
