/*
 * Holds one order as plain fields with getters and setters: identifiers, a receiving address, a
 * shop, money amounts as doubles, status strings, an item list and an isCheck flag. No method
 * derives one field from another, so amounts, status values and flags are only as consistent as
 * whoever sets them. It implements Serializable, so every non-transient field type it holds must
 * also be serializable for the whole order to be written. toString covers most fields but leaves
 * some out, as noted below.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

public class OrderModel implements Serializable {

    /**
     * order_id is an int, while shop_id and user_id are strings, so comparing identifiers across
     * these fields needs a conversion.
     */
    private int order_id;
    private AddressModel receive_addr;
    /**
     * total_price and express_fee are separate doubles, and the class never adds them, so nothing
     * here determines whether total_price already includes the fee.
     */
    private double total_price;
    private String user_id;
    private String create_time;
    private String express_no;
    private String order_no;
    private String status;
    private ShopModel shop;
    /**
     * is_commented is an int flag, and the class gives no meaning to its values; callers compare
     * it against agreed constants.
     */
    private int is_commented;
    private double express_fee;
    private String shop_id;
    private List<OrderGoodsModel> items;
    private String integral;

    /**
     * This accessor appears above the refund_status declaration; Java allows members in any order,
     * so moving it changes nothing.
     */
    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    private String is_exchange;
    private String refund_status;
    /**
     * isCheck starts false and changes only through setCheck. Its boolean accessor pair
     * isCheck/setCheck follows a different naming style from the underscore fields.
     */
    private boolean isCheck;

    public String getIs_exchange() {
        return is_exchange;
    }

    public void setIs_exchange(String is_exchange) {
        this.is_exchange = is_exchange;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The parameter is named check, so this line needs no this qualifier. Renaming the parameter
     * to isCheck would make the line assign the parameter to itself and leave the field unchanged.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public List<OrderGoodsModel> getItems() {
        return items;
    }

    public void setItems(List<OrderGoodsModel> items) {
        this.items = items;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getIs_commented() {
        return is_commented;
    }

    public void setIs_commented(int is_commented) {
        this.is_commented = is_commented;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public AddressModel getReceive_addr() {
        return receive_addr;
    }

    public void setReceive_addr(AddressModel receive_addr) {
        this.receive_addr = receive_addr;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ShopModel getShop() {
        return shop;
    }

    public void setShop(ShopModel shop) {
        this.shop = shop;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public double getExpress_fee() {
        return express_fee;
    }

    public void setExpress_fee(double express_fee) {
        this.express_fee = express_fee;
    }

    @Override
    public String toString() {
        return "OrderModel{" +
                "paid_time='39" +
                ", items=" + items +
                ", shop_id=" + shop_id +
                ", delivered_time='39" +
                ", is_commented=" + is_commented +
                ", received_time='39" +
                ", order_id=" + order_id +
                ", receive_addr=" + receive_addr +
                ", total_price=" + total_price +
                ", user_id=" + user_id +
                ", create_time='" + create_time + '\'' +
                ", express_no='" + express_no + '\'' +
                ", order_no='" + order_no + '\'' +
                ", status='" + status + '\'' +
                ", shop=" + shop +
                ", express_fee=" + express_fee +
                '}';
    }
}
