/*
 * Immutable record pairing id, name and price strings with one ItemModel.
 */
package com.zenmeto.distribution.mvp.model

data class CartTagSkuModel (val id: String,val name: String,val  price: String,val items: ItemModel)
