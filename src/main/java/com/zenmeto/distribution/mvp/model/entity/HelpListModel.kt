/*
 * Immutable record of six non-null string fields; being Serializable, Java object serialization
 * can write it and read it back.
 */
package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

data class HelpListModel(val content_id :String,
                         val title :String,
                         val contents :String,
                         val create_time :String,
                         val create_ip :String,
                         val orderby :String
                         ):Serializable
