/*
 * Holds a shop's name and photo; here photo is a single String, not a list as in OrderGoodsModel,
 * and both start null.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 店铺
 */
public class ShopModel implements Serializable {
    private String photo;
    private String shop_name;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
