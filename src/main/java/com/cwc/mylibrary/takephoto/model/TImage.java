package com.cwc.mylibrary.takephoto.model;

/**
 * A chosen picture: the path of its compressed local copy.
 */
public class TImage {

    /**
     * Set once at construction and never changed.
     */
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
