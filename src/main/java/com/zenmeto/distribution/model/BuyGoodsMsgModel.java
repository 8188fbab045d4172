/*
 * Serializable icon-and-name pair for one ticker line.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * One "bought this goods" ticker line.
 */
public class BuyGoodsMsgModel implements Serializable {
    private String icon;
    private String name;

    /**
     * This is the only constructor, so Java adds no no-argument one, and each instance starts with
     * both values supplied.
     */
    public BuyGoodsMsgModel(String icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
