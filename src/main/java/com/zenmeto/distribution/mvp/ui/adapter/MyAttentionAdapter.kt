/*
 * Binds a list of MyAttentionEntity items to the adapter_my_attention layout; convert sets
 * nothing, so each row shows only what that layout defines.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.MyAttentionEntity

class MyAttentionAdapter(list: List<MyAttentionEntity>) : BaseQuickAdapter<MyAttentionEntity, BaseViewHolder>(R.layout.adapter_my_attention, list) {

    override fun convert(helper: BaseViewHolder?, item: MyAttentionEntity?) {

    }
}
