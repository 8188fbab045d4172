/*
 * Represents one selectable option with a parent name, a name, an optional brand_id and an
 * isChecked flag that the caller toggles.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class SelectModel implements Serializable {
    private String parent_name;
    private String name;
    private String brand_id;
    /**
     * Neither constructor sets isChecked, so every new option starts unchecked (false) until
     * setChecked is called.
     */
    private boolean isChecked;

    public SelectModel(String parent_name, String name, String brand_id) {
        this.parent_name = parent_name;
        this.name = name;
        this.brand_id = brand_id;
    }

    /**
     * This constructor leaves brand_id null, so toString then prints brand_id='null', and callers
     * must not assume an id is present.
     */
    public SelectModel(String parent_name, String name) {
        this.parent_name = parent_name;
        this.name = name;
    }

    @Override
    public String toString() {
        return "SelectModel{" +
                "parent_name='" + parent_name + '\'' +
                ", name='" + name + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter name differs from the field name, which is why the assignment works without a
     * this qualifier.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
