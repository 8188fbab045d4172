package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A followed user (placeholder row).
 */
class MyAttentionEntity : Serializable
