// This project's replacement for the MVPArms API: the image loader that presenters get injected;
// the app loads its images with Glide and Universal Image Loader instead.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
