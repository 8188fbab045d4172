/*
 * Pairs an int id with its display text; an unset id reads as 0 and val as null.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * A spec value.
 */
public class TagModel implements Serializable {
    private int id;
    private String val;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
