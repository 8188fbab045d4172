/*
 * Mutable bean for one ordered goods line: its pictures, title, chosen spec values, chosen SKU and
 * the count bought. Each field has a plain getter and setter with no checks, so the object fields
 * stay null and quantity stays 0 until set.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * A goods row of an order.
 */
public class OrderGoodsModel implements Serializable {
    private List<String> photo;
    private String title;
    /**
     * Kept beside selectedSku so both can be shown; nothing here ties these values to that SKU or
     * keeps them in step.
     */
    private List<CartTagSpecsModel> selectedSpecs;
    private SkusModel selectedSku;
    /**
     * Defaults to 0; setQuantity accepts any int, negative values included.
     */
    private int quantity;

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CartTagSpecsModel> getSelectedSpecs() {
        return selectedSpecs;
    }

    public void setSelectedSpecs(List<CartTagSpecsModel> selectedSpecs) {
        this.selectedSpecs = selectedSpecs;
    }

    public SkusModel getSelectedSku() {
        return selectedSku;
    }

    public void setSelectedSku(SkusModel selectedSku) {
        this.selectedSku = selectedSku;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
