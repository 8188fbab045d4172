package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A question to customer service and its reply.
 */
data class ReplyEntity(val content: String,
                       val replay: String) : Serializable
