/*
 * Shows a fan-selection list in which position alone fixes each row's kind: three title rows,
 * dividers between groups, and toggle-style option rows everywhere else. getItemViewType picks the
 * kind. getLayoutId maps it to one of three layouts. bindData fills in the title text or the
 * option buttons, and option clicks go to the item click listener.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import android.view.View
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.FansSelectEntity
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter

class FansSelectionAdapter(infos: List<FansSelectEntity>) : DefaultAdapter<FansSelectEntity>(infos) {

    /**
     * These are the view-type codes returned by getItemViewType. The three title codes share one
     * layout and differ only in the position they mark.
     */
    val TITLE1 = 666
    val TITLE2 = 667
    val TITLE3 = 668
    val SELECTION = 999
    val DIVIDER = 888

    val data: MutableList<FansSelectEntity> get() = infos

    override fun bindData(holder: BaseHolder<*>, position: Int, item: FansSelectEntity) {

        // Each option row has two buttons with the same text, and the select flag shows exactly
        // one of them. Either button reports the click with view type SELECTION, the item and its
        // position.
        if(getItemViewType(position) == SELECTION){
            holder.getButton(R.id.btn_option_normal).text = item.name
            holder.getButton(R.id.btn_option_select).text = item.name
            holder.getButton(R.id.btn_option_normal).setOnClickListener {
                mOnItemClickListener.onItemClick(it,getItemViewType(position),item,position)
            }
            holder.getButton(R.id.btn_option_select).setOnClickListener {
                mOnItemClickListener.onItemClick(it,getItemViewType(position),item,position)
            }

            if(item.select){

                holder.getButton(R.id.btn_option_select).visibility = View.VISIBLE
                holder.getButton(R.id.btn_option_normal).visibility = View.GONE
            }else{
                holder.getButton(R.id.btn_option_select).visibility = View.GONE
                holder.getButton(R.id.btn_option_normal).visibility = View.VISIBLE
            }
        }

        if(getItemViewType(position) == TITLE1){
            holder.getTextView(R.id.tv_item_fans_type).text = item.name
        }else if(getItemViewType(position) == TITLE2){
            holder.getTextView(R.id.tv_item_fans_type).text = item.name
        }else if(getItemViewType(position) == TITLE3){
            holder.getTextView(R.id.tv_item_fans_type).text = item.name
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        if(viewType == TITLE1 || viewType == TITLE2 || viewType == TITLE3)
            return R.layout.item_fans_type
        if(viewType == DIVIDER)
            return R.layout.item_fans_divider
        else
            return R.layout.item_fans_selection
    }

    /**
     * The item plays no part here. Positions 0, 4 and 8 are titles and 3, 7 and 14 are dividers,
     * so options sit at 1-2, 5-6, 9-13 and from 15 on. For example, position 5 gives SELECTION and
     * the item_fans_selection layout.
     */
    override fun getItemViewType(position: Int): Int {

        when(position){
            0 -> return TITLE1
            3 -> return DIVIDER
            4 -> return TITLE2
            7 -> return DIVIDER
            8 -> return TITLE3
            14 -> return DIVIDER
            else -> return SELECTION
        }

    }

}
