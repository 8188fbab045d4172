package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A trends row of my home (placeholder row).
 */
class MyTrendsEntity : Serializable
