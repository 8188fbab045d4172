package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A message of the message center.
 */
data class MessageDetailEntity(val title: String,
                               val content: String) : Serializable
