/*
 * Serializable data class wrapping a single non-null string field.
 */
package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

data class TempTokenModel(val token:String):Serializable
