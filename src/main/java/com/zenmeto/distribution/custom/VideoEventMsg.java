/*
 * Wraps a single InfoDetailModel, which the constructor or the setter can set and replace; the
 * field is package-visible.
 */
package com.zenmeto.distribution.custom;

import com.zenmeto.distribution.model.InfoDetailModel;

public class VideoEventMsg {
    InfoDetailModel idm;

    public VideoEventMsg(InfoDetailModel idm) {
        this.idm = idm;
    }

    public InfoDetailModel getIdm() {
        return idm;
    }

    public void setIdm(InfoDetailModel idm) {
        this.idm = idm;
    }
}
