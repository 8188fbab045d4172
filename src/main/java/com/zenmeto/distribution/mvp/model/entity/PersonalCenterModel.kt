package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A menu row of the personal center.
 */
data class PersonalCenterModel(val resId: Int,
                               val title: String) : Serializable
