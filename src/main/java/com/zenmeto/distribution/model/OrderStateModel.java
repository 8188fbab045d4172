/*
 * Stores four int counters, all set by the only constructor in the order unpay, has_pay, express,
 * has_over. Because all four parameters are int, swapping two arguments still compiles, so call
 * sites must keep this order. Each counter can later be changed on its own through its setter, and
 * nothing rejects negative values.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class OrderStateModel implements Serializable{
    private int unpay_count;
    private int has_pay_count;
    private int express_count;
    private int has_over_count;

    /**
     * For example, new OrderStateModel(2, 0, 1, 5) gives unpay_count 2, has_pay_count 0,
     * express_count 1 and has_over_count 5.
     */
    public OrderStateModel(int unpay_count, int has_pay_count, int express_count, int has_over_count) {
        this.unpay_count = unpay_count;
        this.has_pay_count = has_pay_count;
        this.express_count = express_count;
        this.has_over_count = has_over_count;
    }

    @Override
    public String toString() {
        return "OrderStateModel{" +
                "unpay_count=" + unpay_count +
                ", has_pay_count=" + has_pay_count +
                ", express_count=" + express_count +
                ", has_over_count=" + has_over_count +
                '}';
    }

    public int getUnpay_count() {
        return unpay_count;
    }

    public void setUnpay_count(int unpay_count) {
        this.unpay_count = unpay_count;
    }

    public int getHas_pay_count() {
        return has_pay_count;
    }

    public void setHas_pay_count(int has_pay_count) {
        this.has_pay_count = has_pay_count;
    }

    public int getExpress_count() {
        return express_count;
    }

    public void setExpress_count(int express_count) {
        this.express_count = express_count;
    }

    public int getHas_over_count() {
        return has_over_count;
    }

    public void setHas_over_count(int has_over_count) {
        this.has_over_count = has_over_count;
    }
}
