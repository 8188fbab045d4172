/*
 * Serializable search result holding three lists: matching GoodsModel entries, AttrsModel filter
 * attributes, and BrandModel brands.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * Goods of a search with the brands and attributes to filter them by.
 */
public class GoodsListModel implements Serializable {
    /**
     * Each list is null until it is set, and its getter returns the stored list, so code that
     * filters by brand or attribute reads the same objects this holds.
     */
    private List<GoodsModel> goods;
    private List<AttrsModel> attrs;
    private List<BrandModel> brands;

    public List<GoodsModel> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsModel> goods) {
        this.goods = goods;
    }

    public List<AttrsModel> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<AttrsModel> attrs) {
        this.attrs = attrs;
    }

    public List<BrandModel> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandModel> brands) {
        this.brands = brands;
    }
}
