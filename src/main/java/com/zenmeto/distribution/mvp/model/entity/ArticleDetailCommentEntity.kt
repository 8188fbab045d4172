package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A reply under an article comment; repliedName is empty when it answers the comment itself.
 */
data class ArticleDetailCommentEntity(val replyName: String,
                                      val repliedName: String,
                                      val content: String) : Serializable
