package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * An article comment (placeholder row).
 */
class ArticleDetailEntity : Serializable
