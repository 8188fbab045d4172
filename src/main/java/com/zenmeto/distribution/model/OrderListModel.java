/*
 * Pairs one page of orders with the paging object that came with it. The empty constructor leaves
 * both fields null, and the two-argument one stores the given references directly.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;
import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListModel implements Serializable {
    /**
     * Holds only the current page's orders, and is null after the empty constructor.
     */
    private List<OrderModel> order;
    private PageModel pagination;

    public OrderListModel() {
    }

    public OrderListModel(List<OrderModel> order, PageModel pagination) {
        this.order = order;
        this.pagination = pagination;
    }

    public List<OrderModel> getOrder() {
        return order;
    }

    public void setOrder(List<OrderModel> order) {
        this.order = order;
    }

    public PageModel getPagination() {
        return pagination;
    }

    public void setPagination(PageModel pagination) {
        this.pagination = pagination;
    }
}
