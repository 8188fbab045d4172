/*
 * Shows items of any type as RecyclerView rows through BaseQuickAdapter, each inflated from
 * abc_action_menu_item_layout.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R

/**
 * The items are typed Any, so the list may hold mixed objects.
 */
class CommitListAdapter(list: List<Any>) :BaseQuickAdapter<Any,BaseViewHolder>(R.layout.abc_action_menu_item_layout,list){
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        TODO("not implemented")
    }

}
