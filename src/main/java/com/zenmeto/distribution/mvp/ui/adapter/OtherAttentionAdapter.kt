/*
 * Leaves convert empty, so each row shows adapter_other_attention as inflated and takes no data
 * from its OtherAttentionEntity.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.OtherAttentionEntity

class OtherAttentionAdapter(list: List<OtherAttentionEntity>) : BaseQuickAdapter<OtherAttentionEntity, BaseViewHolder>(R.layout.adapter_other_attention, list) {
    override fun convert(helper: BaseViewHolder?, item: OtherAttentionEntity?) {
    }

}
