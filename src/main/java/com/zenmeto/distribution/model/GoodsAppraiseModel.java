/*
 * Serializable review of a goods: the reviewing UserModel, a time text, the review body, and a
 * list of picture strings.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品评价
 */
public class GoodsAppraiseModel implements Serializable {
    /**
     * Serializing a review also writes this nested UserModel, so that type must itself be
     * Serializable, or writing fails with NotSerializableException.
     */
    private UserModel user;
    private String human_time;
    private String body;
    private List<String> pics;

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getHuman_time() {
        return human_time;
    }

    public void setHuman_time(String human_time) {
        this.human_time = human_time;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
