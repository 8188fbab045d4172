package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * WeChat oauth2 access token reply.
 */
data class WXLoginModel(val openid: String,
                        val access_token: String) : Serializable
