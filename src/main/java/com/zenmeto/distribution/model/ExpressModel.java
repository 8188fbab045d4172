/*
 * Serializable pairing of an order with its logistics details, so one value carries both the order
 * record and its tracking data.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class ExpressModel implements Serializable {

    private OrderModel order;
    private ExpressDetailModel express;

    public OrderModel getOrder() {
        return order;
    }

    public void setOrder(OrderModel order) {
        this.order = order;
    }

    public ExpressDetailModel getExpress() {
        return express;
    }

    public void setExpress(ExpressDetailModel express) {
        this.express = express;
    }

    /**
     * Both nested models print through their own toString.
     */
    @Override
    public String toString() {
        return "ExpressModel{" +
                "order=" + order +
                ", express=" + express +
                '}';
    }
}
