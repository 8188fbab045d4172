/*
 * Holds the fields of a WeChat Pay app payment request as received, mapped by Gson field name. The
 * values are passed on as they are; nothing here builds, signs or checks them.
 */
package com.zenmeto.distribution.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 微信支付参数
 */
public class WXPayModel implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is named packages and this annotation ties it to the
     * JSON key "package"; without it Gson would look for a "packages" key and leave the field
     * null.
     */
    @SerializedName("package")
    private String packages;
    private String noncestr;
    /**
     * A long, unlike the other fields, so a caller needing the text form must convert it; unset it
     * reads as 0.
     */
    private long timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
