/*
 * Immutable holder of five non-null strings that Java object serialization can write and read
 * back.
 */
package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

data class AboutModel( val logo:String,
                       val tel:String,
                       val email:String,
                       val content:String,
                       val time:String):Serializable
