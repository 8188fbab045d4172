/*
 * Holds twelve string fields arranged as four groups (lud, lhd, lsd, lld), each with one rtmp, one
 * mp4 and one m3u8 value. Every field has a plain getter and setter, and the class has no
 * validation or defaults. Nothing here links the groups or formats, so callers pick the field they
 * want and must handle any of them being null. It implements Serializable without declaring a
 * serialVersionUID, so the runtime derives one from the class shape, and adding or removing a
 * field stops older serialized instances from being read back.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class LiveUrlsModel implements Serializable {
    /**
     * First group of three; the same pattern repeats for each suffix below. Adding a new group
     * means adding three fields, six accessors and three toString entries together.
     */
    private String rtmp_lud;
    private String mp4_lud;
    private String m3u8_lud;

    private String rtmp_lhd;
    private String mp4_lhd;
    private String m3u8_lhd;

    private String rtmp_lsd;
    private String mp4_lsd;
    private String m3u8_lsd;

    private String rtmp_lld;
    private String mp4_lld;
    private String m3u8_lld;

    @Override
    public String toString() {
        // Prints every field in declaration order with each value in single quotes. A null field
        // appears as 'null' because string concatenation converts it instead of throwing.
        return "LiveUrlsModel{" +
                "rtmp_lud='" + rtmp_lud + '\'' +
                ", mp4_lud='" + mp4_lud + '\'' +
                ", m3u8_lud='" + m3u8_lud + '\'' +
                ", rtmp_lhd='" + rtmp_lhd + '\'' +
                ", mp4_lhd='" + mp4_lhd + '\'' +
                ", m3u8_lhd='" + m3u8_lhd + '\'' +
                ", rtmp_lsd='" + rtmp_lsd + '\'' +
                ", mp4_lsd='" + mp4_lsd + '\'' +
                ", m3u8_lsd='" + m3u8_lsd + '\'' +
                ", rtmp_lld='" + rtmp_lld + '\'' +
                ", mp4_lld='" + mp4_lld + '\'' +
                ", m3u8_lld='" + m3u8_lld + '\'' +
                '}';
    }

    public String getRtmp_lud() {
        return rtmp_lud;
    }

    /**
     * Setters accept any string, including null or empty, and do not check that the value is a URL
     * of the named format.
     */
    public void setRtmp_lud(String rtmp_lud) {
        this.rtmp_lud = rtmp_lud;
    }

    public String getMp4_lud() {
        return mp4_lud;
    }

    public void setMp4_lud(String mp4_lud) {
        this.mp4_lud = mp4_lud;
    }

    public String getM3u8_lud() {
        return m3u8_lud;
    }

    public void setM3u8_lud(String m3u8_lud) {
        this.m3u8_lud = m3u8_lud;
    }

    public String getRtmp_lhd() {
        return rtmp_lhd;
    }

    public void setRtmp_lhd(String rtmp_lhd) {
        this.rtmp_lhd = rtmp_lhd;
    }

    public String getMp4_lhd() {
        return mp4_lhd;
    }

    public void setMp4_lhd(String mp4_lhd) {
        this.mp4_lhd = mp4_lhd;
    }

    public String getM3u8_lhd() {
        return m3u8_lhd;
    }

    public void setM3u8_lhd(String m3u8_lhd) {
        this.m3u8_lhd = m3u8_lhd;
    }

    public String getRtmp_lsd() {
        return rtmp_lsd;
    }

    public void setRtmp_lsd(String rtmp_lsd) {
        this.rtmp_lsd = rtmp_lsd;
    }

    public String getMp4_lsd() {
        return mp4_lsd;
    }

    public void setMp4_lsd(String mp4_lsd) {
        this.mp4_lsd = mp4_lsd;
    }

    public String getM3u8_lsd() {
        return m3u8_lsd;
    }

    public void setM3u8_lsd(String m3u8_lsd) {
        this.m3u8_lsd = m3u8_lsd;
    }

    public String getRtmp_lld() {
        return rtmp_lld;
    }

    public void setRtmp_lld(String rtmp_lld) {
        this.rtmp_lld = rtmp_lld;
    }

    public String getMp4_lld() {
        return mp4_lld;
    }

    public void setMp4_lld(String mp4_lld) {
        this.mp4_lld = mp4_lld;
    }

    public String getM3u8_lld() {
        return m3u8_lld;
    }

    public void setM3u8_lld(String m3u8_lld) {
        this.m3u8_lld = m3u8_lld;
    }
}
