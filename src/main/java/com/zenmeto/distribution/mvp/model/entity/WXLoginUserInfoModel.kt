package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * WeChat user info reply; sex 1 male, 2 female.
 */
data class WXLoginUserInfoModel(val openid: String,
                                val nickname: String,
                                val headimgurl: String,
                                val sex: Int,
                                val unionid: String) : Serializable
