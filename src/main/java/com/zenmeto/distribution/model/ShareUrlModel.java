/*
 * Holds two share link strings, sharePublicUrl and shareUrl. The explicit empty constructor
 * provides a no-argument constructor, and both fields stay null until their setters run.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class ShareUrlModel implements Serializable {
    private String sharePublicUrl;
    private String shareUrl;
    public ShareUrlModel() {
    }

    public String getSharePublicUrl() {
        return sharePublicUrl;
    }

    public void setSharePublicUrl(String sharePublicUrl) {
        this.sharePublicUrl = sharePublicUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
