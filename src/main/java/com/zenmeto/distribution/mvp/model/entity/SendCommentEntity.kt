package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A sent comment (placeholder row).
 */
class SendCommentEntity : Serializable
