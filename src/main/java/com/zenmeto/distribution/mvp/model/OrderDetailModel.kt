/*
 * Holds one order with its goods list and a delivery address string.
 */
package com.zenmeto.distribution.mvp.model

data class OrderDetailModel(
        val order: OrderModel,
        val order_goods: List<OrderGoodsModel>,
        val address: String
)
