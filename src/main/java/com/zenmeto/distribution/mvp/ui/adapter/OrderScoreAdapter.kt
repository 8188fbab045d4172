/*
 * Uses the footer layout for the last position and the body layout for every other position, and
 * binds no data, so every row shows its layout as inflated.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import com.zenmeto.distribution.R
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter

class OrderScoreAdapter(infos: List<Any>) : DefaultAdapter<Any>(infos) {
    private val BODY = 666
    private val FOOTER = 999
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            FOOTER -> R.layout.item_order_score_footer
            else -> R.layout.item_order_score
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With one item that item is the footer; with no items no position matches.
        return if (position == infos.size - 1) {
            FOOTER
        } else {
            BODY
        }
    }

    override fun bindData(holder: BaseHolder<*>, position: Int, item: Any) {
    }

}
