/*
 * Multi-type adapter for a trends detail screen. The init block maps item types 1 to 4 to four
 * layouts, and convert wires only the "more" links of types 1 and 3 for child clicks.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseMultiItemQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.TrendsDetailEntity

/**
 * 动态adapter
 */
class TrendsDetailAdapter(list: List<TrendsDetailEntity>) : BaseMultiItemQuickAdapter<TrendsDetailEntity, BaseViewHolder>(list) {

    /**
     * The item type each entity reports selects one of these four layouts.
     */
    init {
        addItemType(1, R.layout.adapter_trends_detail_one)
        addItemType(2, R.layout.adapter_trends_detail_two)
        addItemType(3, R.layout.adapter_trends_detail_three)
        addItemType(4, R.layout.adapter_trends_detail_four)
    }

    /**
     * Nothing runs when helper or item is null. Types 2 and 4 bind nothing, while types 1 and 3
     * register their "more" links so that taps reach the adapter's child click listener.
     */
    override fun convert(helper: BaseViewHolder?, item: TrendsDetailEntity?) {
        helper?.apply {
            if (item != null) {
                when (helper.itemViewType) {
                    1 -> {
                        helper.addOnClickListener(R.id.tv_adapter_trends_detail_reward_more)
                    }
                    2 -> {
                    }
                    3 -> {
                        //全部评论
                        helper.addOnClickListener(R.id.tv_adapter_trends_detail_comment_more)
                    }
                    4 -> {
                    }
                }
            }
        }
    }
}
