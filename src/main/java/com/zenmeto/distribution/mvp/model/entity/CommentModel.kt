package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * 商品评价 of an order goods.
 */
data class CommentModel(val human_time: String,
                        val body: String,
                        val pics: List<String>?) : Serializable
