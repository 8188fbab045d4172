/*
 * Serializable wrapper whose single field, recommend_goods, lists RecommendGoodsBean entries for
 * the home page.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * 首页推荐商品; unlike GoodsModel the id of a recommended goods is a String.
 */
public class HomeGoodsModel implements Serializable {
    /**
     * This list is null until it is set, and the getter returns the stored list itself.
     */
    private List<RecommendGoodsBean> recommend_goods;

    public List<RecommendGoodsBean> getRecommend_goods() {
        return recommend_goods;
    }

    public void setRecommend_goods(List<RecommendGoodsBean> recommend_goods) {
        this.recommend_goods = recommend_goods;
    }

    /**
     * This is a static nested class, so its instances carry no reference to an outer
     * HomeGoodsModel and can be created or serialized on their own.
     */
    public static class RecommendGoodsBean implements Serializable {
        /**
         * This goods id is kept as text, so passing it where GoodsModel expects an int needs
         * Integer.parseInt, which throws on null or non-numeric values.
         */
        private String goods_id;
        private String title;
        private List<String> photo;
        /**
         * Here price and mall_price are ints, the same types as GoodsModel's price fields, so
         * values copy across without conversion.
         */
        private int price;
        private int mall_price;
        private String category;
        /**
         * Integral stays a String and sold_num an int, matching the same fields in GoodsModel.
         */
        private String integral;
        private int sold_num;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getPhoto() {
            return photo;
        }

        public void setPhoto(List<String> photo) {
            this.photo = photo;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getMall_price() {
            return mall_price;
        }

        public void setMall_price(int mall_price) {
            this.mall_price = mall_price;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public int getSold_num() {
            return sold_num;
        }

        public void setSold_num(int sold_num) {
            this.sold_num = sold_num;
        }
    }
}
