/*
 * Holds two strings for sharing a picture, img_url and path, each read and set on its own with no
 * checks and null until set.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 分享图片
 */
public class ShareImgModel implements Serializable {
    private String img_url;
    private String path;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
