/*
 * One SKU row: its name key, pictures, price and stock. Price and stock are Strings, so any
 * comparison or sum needs parsing first, and null must be handled.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * A goods SKU; name is the sorted tag ids joined by ";", price in cents.
 */
public class SkusModel implements Serializable {
    private String name;
    private List<String> photo;
    private String price;
    /**
     * Text, not a number, so checking it against an int quantity needs parsing before comparing.
     */
    private String stock;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
