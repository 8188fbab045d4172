/*
 * Message item that carries an action string together with the action model that goes with it.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class InMessageItemModel implements Serializable {

    private String action;
    private ActionModel data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public ActionModel getData() {
        return data;
    }

    public void setData(ActionModel data) {
        this.data = data;
    }

    /**
     * The data model is wrapped in quotes here, so its own toString output appears inside
     * data='...'.
     */
    @Override
    public String toString() {
        return "InMessageItemModel{" +
                "action='" + action + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
