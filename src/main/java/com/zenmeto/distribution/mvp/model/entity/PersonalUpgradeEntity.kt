package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * The level the user has just reached.
 */
data class PersonalUpgradeEntity(val level_name: String,
                                 val face: String,
                                 val nickname: String) : Serializable
