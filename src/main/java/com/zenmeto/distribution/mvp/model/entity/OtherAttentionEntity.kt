package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A user followed by another user (placeholder row).
 */
class OtherAttentionEntity : Serializable
