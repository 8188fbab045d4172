/*
 * Holds a picture string, a sign value stored as a double, and a list of AdsModel banners. It is
 * not Serializable and has no toString, so logging an instance prints only the default class name
 * and hash.
 */
package com.zenmeto.distribution.model;

import java.util.List;

public class NewBannerModel {
    private String integral_pic;
    private double sign;
    private List<AdsModel> banner;

    public double getSign() {
        return sign;
    }

    public void setSign(double sign) {
        this.sign = sign;
    }

    public String getIntegral_pic() {
        return integral_pic;
    }

    public void setIntegral_pic(String integral_pic) {
        this.integral_pic = integral_pic;
    }

    public List<AdsModel> getBanner() {
        return banner;
    }

    public void setBanner(List<AdsModel> banner) {
        this.banner = banner;
    }
}
