/*
 * Groups an order detail into a header, an optional address and its goods lines. order is
 * lateinit, so reading it before assignment throws, while address may stay null and order_goods
 * starts as an empty list.
 */
package com.zenmeto.distribution.mvp.model.entity

import com.zenmeto.distribution.model.AddressModel
import com.zenmeto.distribution.model.CartTagSpecsModel
import java.io.Serializable

/**
 * 订单详情; money in cents. Empty until the detail is loaded.
 */
class OrderGoodsEntity : Serializable {
    lateinit var order: OrderBean
    var address: AddressModel? = null
    /**
     * Starts empty rather than null, so a loop over it before loading simply runs zero times.
     */
    var order_goods: List<OrderGoodsBean> = ArrayList()

    /**
     * status and refund_status are separate strings; express_fee and total_price are Double.
     */
    data class OrderBean(val status: String,
                         val refund_status: String,
                         val integral: String,
                         val order_no: String,
                         val create_time: String,
                         val paid_time: String,
                         val reason: String,
                         val express_fee: Double,
                         val total_price: Double) : Serializable

    data class OrderGoodsBean(val goods_id: String,
                              val order_id: String,
                              val is_comment: String,
                              val photo: List<String>,
                              val title: String,
                              val sku: SkuBean,
                              val quantity: Int,
                              val price: Double) : Serializable

    /**
     * Wraps the spec list one level deeper, so spec values are read as sku.new_sku.
     */
    data class SkuBean(val new_sku: List<CartTagSpecsModel>) : Serializable
}
