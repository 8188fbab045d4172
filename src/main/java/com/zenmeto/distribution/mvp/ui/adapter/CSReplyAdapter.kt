/*
 * Binds one reply entity to a row of adapter_cs_reply_item, putting its content into the content
 * text view and its replay field into the reply text view; a null holder or item leaves the row
 * unbound.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.ReplyEntity

class CSReplyAdapter(list: List<ReplyEntity>) : BaseQuickAdapter<ReplyEntity, BaseViewHolder>(R.layout.adapter_cs_reply_item, list) {

    override fun convert(helper: BaseViewHolder?, item: ReplyEntity?) {
        if (helper == null || item == null)
            return
        helper
                .setText(R.id.tv_adapter_cs_reply_content, item.content)
                .setText(R.id.tv_adapter_cs_reply, item.replay)
    }

}
