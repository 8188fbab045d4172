package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * The signed-in user, kept as JSON under "newUser"; user_id "0" when signed out.
 */
data class NewUserModel(val user_id: String,
                        val face: String,
                        val nickname: String,
                        val sex: String,
                        val level: String,
                        val mobile: String,
                        val recommend_name: String,
                        val goods_id: String,
                        val order_num: String,
                        val unread_num: Int) : Serializable
