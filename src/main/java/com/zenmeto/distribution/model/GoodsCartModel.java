/*
 * One shop's share of a shopping cart: the shop and the goods listed under it, kept serializable
 * so it can pass as one value.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

public class GoodsCartModel implements Serializable {

    private ShopModel shop;
    private List<GoodsModel> goodslist;

    public ShopModel getShop() {
        return shop;
    }

    public void setShop(ShopModel shop) {
        this.shop = shop;
    }

    public List<GoodsModel> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodsModel> goodslist) {
        this.goodslist = goodslist;
    }

    /**
     * The shop and the goods list print through their own toString.
     */
    @Override
    public String toString() {
        return "GoodsCartModel{" +
                "shop=" + shop +
                ", goodslist=" + goodslist +
                '}';
    }
}
