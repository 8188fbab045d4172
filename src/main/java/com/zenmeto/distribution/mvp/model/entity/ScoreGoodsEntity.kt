package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * 积分商品; mall_price in cents.
 */
data class ScoreGoodsEntity(val goods_id: String,
                            val title: String,
                            val photo: List<String>,
                            val mall_price: Int,
                            val integral: String,
                            val sold_num: Int) : Serializable
