/*
 * Pairs the current total with its log rows; the total and each row value are Strings, so sums
 * need parsing.
 */
package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * 我的积分 and its log.
 */
data class MyScoreEntity(val integral: String,
                         val list: List<ListBean>) : Serializable {

    data class ListBean(val intro: String,
                        val create_time: String,
                        val integral: String) : Serializable
}
