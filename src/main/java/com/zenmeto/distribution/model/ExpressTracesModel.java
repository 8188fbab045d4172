/*
 * One tracking step of a shipment: the time it was recorded and the station text, both kept as
 * plain strings.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 物流追踪
 */

public class ExpressTracesModel implements Serializable {

    /**
     * No no-argument constructor is declared, so code that builds this model must supply both
     * values. The constructor sits above the fields it assigns, which Java allows.
     */
    public ExpressTracesModel(String acceptTime, String acceptStation) {
        AcceptTime = acceptTime;
        AcceptStation = acceptStation;
    }

    //时间
    private String AcceptTime;
    //快递信息
    private String AcceptStation;

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }

    @Override
    public String toString() {
        return "ExpressTracesModel{" +
                "AcceptTime='" + AcceptTime + '\'' +
                ", AcceptStation='" + AcceptStation + '\'' +
                '}';
    }
}
