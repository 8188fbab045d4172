package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A trends row of the shrimp square (placeholder row).
 */
class ShrimpTrendsEntity : Serializable
