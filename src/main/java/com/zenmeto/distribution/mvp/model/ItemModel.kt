/*
 * Holds three strings, id, name and vall; equality and hashing compare all three.
 */
package com.zenmeto.distribution.mvp.model

data class ItemModel(val id:String,val name: String,val vall: String)
