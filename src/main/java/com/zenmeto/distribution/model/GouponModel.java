/*
 * Serializable coupon with an id, amount, description, expiry text and use condition, all kept as
 * Strings.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 优惠券; amount and condition in cents. GouponModel("null") stands for no coupon.
 */
public class GouponModel implements Serializable {
    private String id;
    /**
     * The amount is cents stored as text: "500" parses to 500 cents, which is 5.00.
     * Integer.parseInt throws NumberFormatException on null or non-digit text.
     */
    private String amount;
    private String description;
    private String expire_time;
    private String condition;

    public GouponModel() {
    }

    /**
     * The no-coupon marker holds the four-letter text "null", not a null reference, so detect it
     * with "null".equals(getId()).
     */
    public GouponModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
