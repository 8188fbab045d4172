/*
 * Feeds a RecyclerView rows of SendCommentEntity through BaseQuickAdapter, which inflates
 * adapter_send_comment for each row and passes it to convert.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.SendCommentEntity

/**
 * The list given here becomes the data behind the base adapter.
 */
class CommentAdapter(list: MutableList<SendCommentEntity>) : BaseQuickAdapter<SendCommentEntity, BaseViewHolder>(R.layout.adapter_send_comment, list) {
    override fun convert(helper: BaseViewHolder?, item: SendCommentEntity?) {

    }
}
