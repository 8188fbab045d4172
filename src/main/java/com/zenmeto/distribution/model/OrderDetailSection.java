/*
 * Adapts OrderGoodsModel to SectionEntity for a sectioned list. One constructor builds a header
 * row from a flag and two strings, and the other wraps a single item row.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.entity.SectionEntity;

import java.io.Serializable;

public class OrderDetailSection extends SectionEntity<OrderGoodsModel> implements Serializable {
    public OrderDetailSection(boolean isHeader, String header, String title) {
        super(isHeader, header, title);
    }

    public OrderDetailSection(OrderGoodsModel model) {
        super(model);
    }
}
