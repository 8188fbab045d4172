package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * Sign-in state of the seven days of the week.
 */
data class QuerySignEntity(val week: MutableList<Boolean>) : Serializable
