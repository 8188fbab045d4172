package com.zenmeto.distribution.mvp.model.entity

import com.cwc.mylibrary.adapter.recyclerviewAdapter.entity.MultiItemEntity
import java.io.Serializable

/**
 * A row of the trends detail; the type (1..4) picks its layout.
 */
class TrendsDetailEntity(private val type: Int) : MultiItemEntity, Serializable {
    /**
     * The adapter picks the row layout from this value, which is passed through unchecked.
     */
    override fun getItemType(): Int = type
}
