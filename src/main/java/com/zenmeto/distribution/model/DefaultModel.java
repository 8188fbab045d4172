/*
 * Serializable bundle of the name, picture, price, stock and category that the spec dialog shows
 * first, all set at once by its only constructor.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * What the spec dialog shows first; price in cents.
 */
public class DefaultModel implements Serializable {
    private String name;
    private String pic;
    /**
     * The price is whole cents in an int, so 1999 stands for 19.99 and formatting must divide by
     * 100.
     */
    private int price;
    /**
     * Stock is text, unlike price, so any numeric check has to parse it first.
     */
    private String stock;
    private String category;

    public DefaultModel(String name, String pic, int price, String stock, String category) {
        this.name = name;
        this.pic = pic;
        this.price = price;
        this.stock = stock;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
