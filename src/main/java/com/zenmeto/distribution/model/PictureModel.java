/*
 * Wraps one thumbnail string; the constructor requires it, but setThumbnail can later replace it,
 * null included.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 图片
 */
public class PictureModel implements Serializable {
    private String thumbnail;

    public PictureModel(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
