/*
 * Holds recommended goods as an untyped list, alongside all goods grouped with their goods type.
 */
package com.zenmeto.distribution.model;

import java.util.List;

/**
 * 商品 +  商品种类
 */

public class GoodsAndRecomendModel {

    /**
     * The wildcard element type means callers must cast each recommended element themselves.
     */
    private List<?> recommend_goods;
    private List<GoodsAndTypeModel> all_goods;

    public List<?> getRecommend_goods() {
        return recommend_goods;
    }

    public void setRecommend_goods(List<?> recommend_goods) {
        this.recommend_goods = recommend_goods;
    }

    public List<GoodsAndTypeModel> getAll_goods() {
        return all_goods;
    }

    public void setAll_goods(List<GoodsAndTypeModel> all_goods) {
        this.all_goods = all_goods;
    }
}
