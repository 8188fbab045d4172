/*
 * Serializable wrapper holding one collected GoodsModel, null until setGoods is called.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 收藏
 */
public class MyCollectModel implements Serializable {
    private GoodsModel goods;

    public GoodsModel getGoods() {
        return goods;
    }

    public void setGoods(GoodsModel goods) {
        this.goods = goods;
    }
}
