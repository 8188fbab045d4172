/*
 * One order line as ints plus a SKU string. The four-argument constructor fills every field at
 * once; the empty one leaves the numbers at 0 and sku null.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * A cart line sent with an order; price in cents.
 */
public class TempOrderModel implements Serializable {
    private int goods_id;
    private int quantity;
    /**
     * Whole cents as an int, so 19.99 is held as 1999 and fractions of a cent cannot be stored.
     */
    private int price;
    /**
     * A plain String key; no format is checked here.
     */
    private String sku;

    public TempOrderModel() {
    }

    public TempOrderModel(int goods_id, int quantity, int price, String sku) {
        this.goods_id = goods_id;
        this.quantity = quantity;
        this.price = price;
        this.sku = sku;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
