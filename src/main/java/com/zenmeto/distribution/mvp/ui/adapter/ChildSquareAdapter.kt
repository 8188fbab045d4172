/*
 * Binds a square list row without reading any item fields; it only registers the detail view so
 * taps on it reach the adapter's child click listener with the row's position.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.ChildSquareModel

class ChildSquareAdapter(list: List<ChildSquareModel>) :
    BaseQuickAdapter<ChildSquareModel, BaseViewHolder>(R.layout.adapter_child_square_list, list) {
    override fun convert(helper: BaseViewHolder?, item: ChildSquareModel?) {
        if (helper == null || item == null) return
        helper.addOnClickListener(R.id.tv_adapter_child_square_detail)
    }

}
