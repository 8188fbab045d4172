package com.cwc.mylibrary.takephoto.model;

import java.util.ArrayList;

/**
 * The pictures of one take-photo or album request.
 */
public class TResult {

    private final ArrayList<TImage> images = new ArrayList<>();

    /**
     * Returns the list itself, so callers add images to it directly.
     */
    public ArrayList<TImage> getImages() {
        return images;
    }
}
