package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A row of the account log; amount in yuan.
 */
data class AccountDetailEntity(val amount: Double,
                               val create_time: String,
                               val remark: String) : Serializable
