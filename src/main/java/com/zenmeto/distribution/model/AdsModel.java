/*
 * Serializable pair of strings for one carousel slide, a photo and a link URL, each null until its
 * setter runs.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 轮播图
 */
public class AdsModel implements Serializable {
    private String photo;
    private String link_url;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }
}
