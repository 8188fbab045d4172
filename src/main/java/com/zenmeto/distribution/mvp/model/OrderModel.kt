/*
 * Holds one order record as text fields: ids, prices, timestamps, status flags and refund details.
 */
package com.zenmeto.distribution.mvp.model

/**
 * All fields are non-null Strings without defaults, so each value, numbers and flags included,
 * must be given as text; as a data class, equality compares every field.
 */
data class OrderModel (
    val order_id: String,
    val addr_id: String,
    val shop_id: String,
    val user_id: String,
    val total_price: String,
    val provider_price: String,
    val create_time: String,
    val create_ip: String,
    val cancel_time: String,
    val update_ip: String,
    val status: String,
    val is_daofu: String,
    val is_shop: String,
    val closed: String,
    val express_fee: String,
    val kwy_no: String,
    val order_no: String,
    val express_no: String,
    val delivered_time: String,

    val paid_time: String,
    val received_time: String,
    val is_commented: String,
    val transaction_id: String,
    val is_hide: String,
    val voucher_id: String,
    val is_exchange: String,
    val refund_status: String,
    val refund: String
)
