package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * A tile of the picture picker: picType 0 is the "add" tile, 1 a picked picture.
 */
public class PubPicModel implements Serializable {
    /**
     * 0 marks the add tile and 1 a picked picture; nothing here checks or rejects other values.
     */
    private int picType;
    private String picPath;

    public PubPicModel(int picType, String picPath) {
        this.picType = picType;
        this.picPath = picPath;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
