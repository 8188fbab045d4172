/*
 * Supplies a zoomable PhotoView as the view for each banner item. Subclasses must implement the
 * remaining ImageLoaderInterface methods that load an image into it.
 */
package com.zenmeto.distribution.custom;

import android.content.Context;

import com.github.chrisbanes.photoview.PhotoView;
import com.youth.banner.loader.ImageLoaderInterface;

public abstract class PhotoViewImageLoader implements ImageLoaderInterface<PhotoView> {

    @Override
    public PhotoView createImageView(Context context) {
        PhotoView photoView = new PhotoView(context);
        return photoView;
    }
}
