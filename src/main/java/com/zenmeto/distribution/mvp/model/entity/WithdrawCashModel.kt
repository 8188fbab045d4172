/*
 * Carries one cash-withdrawal record: the bank card fields, the withdrawal total as a Double and a
 * list of WithdrawCashLog entries, as a Serializable data class.
 */
package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * Equality, hashCode and copy cover all nine constructor fields, and logs is a MutableList, so its
 * contents can change after construction.
 */
data class WithdrawCashModel(val bank_id: String,//	  银行标识id
                             val bank_name: String,//	 银行卡名称
                             val money: Double,//提现总额
                             val logs: MutableList<WithdrawCashLog>,
                             val mobile: String,
                             val sub_branch: String,
                             val account: String,
                             val cardholder: String,
                             val bank_info_id: String
) : Serializable
