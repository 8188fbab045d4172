/*
 * Binds reward-record entities to adapter_reward_record rows through the quick adapter base, which
 * receives the layout id and the list in its constructor.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.RewardRecordEntity

/**
 * 打赏记录 adapter
 */
class RewardRecordAdapter(list: List<RewardRecordEntity>) : BaseQuickAdapter<RewardRecordEntity, BaseViewHolder>(R.layout.adapter_reward_record, list) {

    /**
     * Sets no views, so each row shows the layout exactly as inflated.
     */
    override fun convert(helper: BaseViewHolder?, item: RewardRecordEntity?) {

    }
}
