package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A fans filter entry; options of one type form a single-choice group, "-1" marks titles and dividers.
 */
data class FansSelectEntity(val name: String,
                            val value: String,
                            var select: Boolean,
                            val type: String) : Serializable
