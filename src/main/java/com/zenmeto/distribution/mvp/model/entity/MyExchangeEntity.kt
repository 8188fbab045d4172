/*
 * Immutable data classes for a list of exchange orders, each order holding items with spec values,
 * score cost, price and quantity. All properties are non-null vals, so equality and copy cover
 * every field.
 */
package com.zenmeto.distribution.mvp.model.entity

import com.zenmeto.distribution.model.CartTagSpecsModel
import java.io.Serializable

/**
 * 积分兑换 orders; money in cents.
 */
data class MyExchangeEntity(val order: List<OrderBean>) : Serializable {

    data class OrderBean(val order_id: String,
                         val status: String,
                         val express_fee: Double,
                         val items: List<ItemBean>) : Serializable

    /**
     * integral is a String while price is a Double, so comparing or adding them needs conversion
     * first.
     */
    data class ItemBean(val title: String,
                        val photo: List<String>,
                        val selectedSpecs: List<CartTagSpecsModel>,
                        val integral: String,
                        val quantity: Int,
                        val price: Double) : Serializable
}
