/*
 * Lists help-center entries in item_help_center rows, putting each entry's title and its
 * content_id into two text views. A row whose holder or item is null is left unbound.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.HelpListModel

class HelpCenterAdapter(list: List<HelpListModel>) : BaseQuickAdapter<HelpListModel,BaseViewHolder>(R.layout.item_help_center, list) {

    private var list: List<HelpListModel> = ArrayList()
    private var helpid: String? = null

    init {
        this.list = list
    }

    override fun convert(helper: BaseViewHolder?, item: HelpListModel?) {

        if (null != helper && null != item) {
            helper.setText(R.id.tv_help_center_title, item.title)
                    .setText(R.id.tv_help_id, item.content_id)
        }

    }
}
