/*
 * Serializable cell of the sign-in table holding the signed flag, score and picture as Strings,
 * all set through the only constructor.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * One day of the sign-in table; isSigned "1" when signed.
 */
public class MySignModel implements Serializable {
    /**
     * Test this with "1".equals(isSigned), which gives false for null and never throws.
     */
    private String isSigned;
    private String score;
    private String pic;

    public MySignModel(String isSigned, String score, String pic) {
        this.isSigned = isSigned;
        this.score = score;
        this.pic = pic;
    }

    public String getIsSigned() {
        return isSigned;
    }

    public void setIsSigned(String isSigned) {
        this.isSigned = isSigned;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
