/*
 * Holds one list of picture address strings, null until set; the list is kept as the same
 * reference given.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * Addresses of uploaded pictures.
 */
public class UploadPicModel implements Serializable {
    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
