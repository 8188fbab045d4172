/*
 * Carries the values a payment step reads: redirect_url, a string param_str, a channel string and
 * a structured WXPayModel in param_obj. The class does not choose among them by channel; callers
 * read whichever field applies. toString prints param_str and redirect_url in full, so logging an
 * instance writes those values out as well.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class PayModel implements Serializable {
    private String redirect_url;
    private String param_str;
    private String channel;
    private WXPayModel param_obj;

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getParam_str() {
        return param_str;
    }

    public void setParam_str(String param_str) {
        this.param_str = param_str;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public WXPayModel getParam_obj() {
        return param_obj;
    }

    public void setParam_obj(WXPayModel param_obj) {
        this.param_obj = param_obj;
    }

    @Override
    public String toString() {
        return "PayModel{" +
                "redirect_url='" + redirect_url + '\'' +
                ", param_str='" + param_str + '\'' +
                ", channel='" + channel + '\'' +
                ", param_obj=" + param_obj +
                '}';
    }
}
