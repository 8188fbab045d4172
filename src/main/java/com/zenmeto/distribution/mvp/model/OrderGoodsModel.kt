/*
 * Plain data holder whose read-only properties are all Strings except sku, a nested
 * CartTagSkuModel; being a data class gives it equals, hashCode and copy.
 */
package com.zenmeto.distribution.mvp.model

data class OrderGoodsModel(
    val id: String,
    val order_id: String,
    val goods_id: String,
    val title: String,
    val photo: String,
    val price: String,
    val total_price: String,
    val quantity: String,
    val cate_id: String,
    val details: String,
    val comments_count: String,
    val integral: String,
    val sku: CartTagSkuModel
)
