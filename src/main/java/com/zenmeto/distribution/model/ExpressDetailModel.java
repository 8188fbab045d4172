/*
 * Logistics details for one shipment: carrier code and name, a numeric tracking state and the list
 * of trace steps. The state is stored as an int, but getState returns only its text label, and
 * toString is the only member here that prints the raw number. Traces hold the step-by-step
 * records as separate models.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * 物流信息
 */

public class ExpressDetailModel implements Serializable {

    //快递公司编码
    private String ShipperCode;
    //快递公司名称
    private String ShipperName;
    //物流状态：0-无轨迹，1-已揽收,2-在途中,3-签收,4-问题件,201-到达派件城市
    private int State;
    //物流追踪信息
    private List<ExpressTracesModel> Traces;

    public String getShipperCode() {
        return ShipperCode;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public String getShipperName() {
        return ShipperName;
    }

    public void setShipperName(String shipperName) {
        ShipperName = shipperName;
    }

    /**
     * Maps the stored code to its label; any code outside 0 to 4 and 201, for example 5 or 200,
     * falls to the default and yields an empty string instead of failing.
     */
    public String getState() {
        switch (State) {
            case 0:
                return "无轨迹";
            case 1:
                return "已揽收";
            case 2:
                return "在途中";
            case 3:
                return "签收";
            case 4:
                return "问题件";
            case 201:
                return "到达派件城市";
            default:
                return "";
        }
    }

    /**
     * Accepts any int; unknown codes are kept and only show up as an empty label through getState.
     */
    public void setState(int state) {
        State = state;
    }

    public List<ExpressTracesModel> getTraces() {
        return Traces;
    }

    public void setTraces(List<ExpressTracesModel> traces) {
        Traces = traces;
    }

    /**
     * Prints State as the raw number, not the label that getState returns.
     */
    @Override
    public String toString() {
        return "ExpressDetailModel{" +
                "ShipperCode='" + ShipperCode + '\'' +
                ", ShipperName='" + ShipperName + '\'' +
                ", State=" + State +
                ", Traces=" + Traces +
                '}';
    }
}
