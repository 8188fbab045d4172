/*
 * Serializable goods record that carries catalog data (photos, prices, specs, SKUs and reviews)
 * together with the choices made for one cart row. Every field is private and reached only through
 * a plain getter and setter pair, with no logic between them. Primitive fields read 0 or false
 * until they are set, and object fields stay null, so callers must check lists for null.
 * Serializing an instance also writes each nested GoodsAppraiseModel, SelectTagModel, SkusModel
 * and CartTagSpecsModel, so all of those types must be Serializable as well.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品; prices in cents. quantity, selectedSku, selectedSpecs and check belong to cart rows.
 */
public class GoodsModel implements Serializable {
    /**
     * The id is an int here, while HomeGoodsModel.RecommendGoodsBean keeps goods_id as a String,
     * so moving between the two needs a conversion such as Integer.parseInt.
     */
    private int goods_id;
    private String title;
    private List<String> photo;
    /**
     * Both prices are whole cents in ints; with price 2500 and mall_price 3000 the gap is 500
     * cents, which is 5.00.
     */
    private int price;
    private int mall_price;
    private int freight;
    private int sold_num;
    /**
     * Integral is text, unlike the int price fields, so any arithmetic on it needs parsing first.
     */
    private String integral;
    private String category;
    private String details;
    /**
     * Collected is an int, not a boolean, and it reads 0 until it is set.
     */
    private int collected;
    private String qq_no;
    private int comments_count;
    private List<GoodsAppraiseModel> comments;
    private List<SelectTagModel> specs;
    private List<SkusModel> skus;
    /**
     * Both attrs and selectedSpecs use the CartTagSpecsModel name-value type, so a spec list can
     * be stored in either without conversion.
     */
    private List<CartTagSpecsModel> attrs;
    /**
     * Quantity stays 0 until a cart row sets it, so price times quantity is 0 for a fresh
     * instance; with a quantity of 3, a price of 2500 gives 7500 cents.
     */
    private int quantity;
    /**
     * This is a single SkusModel reference, null until one is chosen, and it is kept apart from
     * the skus list above.
     */
    private SkusModel selectedSku;
    private List<CartTagSpecsModel> selectedSpecs;
    /**
     * It defaults to false, and the accessor is named isCheck, following the JavaBeans pattern for
     * boolean properties.
     */
    private boolean check;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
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

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public int getSold_num() {
        return sold_num;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public String getQq_no() {
        return qq_no;
    }

    public void setQq_no(String qq_no) {
        this.qq_no = qq_no;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public List<GoodsAppraiseModel> getComments() {
        return comments;
    }

    public void setComments(List<GoodsAppraiseModel> comments) {
        this.comments = comments;
    }

    public List<SelectTagModel> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SelectTagModel> specs) {
        this.specs = specs;
    }

    public List<SkusModel> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusModel> skus) {
        this.skus = skus;
    }

    public List<CartTagSpecsModel> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<CartTagSpecsModel> attrs) {
        this.attrs = attrs;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public SkusModel getSelectedSku() {
        return selectedSku;
    }

    public void setSelectedSku(SkusModel selectedSku) {
        this.selectedSku = selectedSku;
    }

    public List<CartTagSpecsModel> getSelectedSpecs() {
        return selectedSpecs;
    }

    public void setSelectedSpecs(List<CartTagSpecsModel> selectedSpecs) {
        this.selectedSpecs = selectedSpecs;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
