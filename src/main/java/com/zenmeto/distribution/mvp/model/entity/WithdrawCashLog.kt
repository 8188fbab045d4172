/*
 * Immutable, Java-serializable record with ten string fields and one numeric amount.
 */
package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * Equality, hashCode and copy use all eleven properties; amount is a Double, so a value like 0.1
 * is not stored exactly.
 */
data class WithdrawCashLog(val id:String,
                           val status:String,
                           val created_at:String,
                           val amount:Double,
                           val bank:String,
                           val cardholder:String,
                           val mobile:String,
                           val sub_branch:String,
                           val account:String,
                           val reject_reason:String,
                           val checked_at:String):Serializable
