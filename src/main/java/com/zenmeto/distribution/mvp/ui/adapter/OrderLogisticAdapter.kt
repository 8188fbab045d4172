/*
 * Shows express trace entries as rows of a vertical timeline, each with the station text and time.
 * The first row gets the highlighted dot and no line above it, and the last row, when there is
 * more than one, gets no line below it.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import android.view.View

import com.zenmeto.distribution.R
import com.zenmeto.distribution.model.ExpressTracesModel
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter

class OrderLogisticAdapter(infos: List<out ExpressTracesModel>) : DefaultAdapter<ExpressTracesModel>(infos) {
    override fun bindData(holder: BaseHolder<*>, position: Int, item: ExpressTracesModel) {
        holder.getTextView(R.id.tv_expresses_list_status).text = item.acceptStation
        holder.getTextView(R.id.tv_expresses_list_time).text = item.acceptTime
        holder.getView(R.id.view_top_line).visibility = View.VISIBLE
        holder.getView(R.id.view_bottom_line).visibility = View.VISIBLE
        holder.getView(R.id.btn_normal_dot).visibility = View.VISIBLE
        holder.getView(R.id.iv_select_dot).visibility = View.GONE
        // With a single entry only this branch applies, so that row keeps its bottom line.
        if(position==0){
            holder.getView(R.id.view_top_line).visibility = View.INVISIBLE
            holder.getView(R.id.btn_normal_dot).visibility = View.GONE
            holder.getView(R.id.iv_select_dot).visibility = View.VISIBLE
        }
        else if(position==infos.size-1&&infos.size>1)
            // Every row starts from the default look above, so a recycled row does not keep the
            // first or last row's look.
            holder.getView(R.id.view_bottom_line).visibility = View.INVISIBLE
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_logistic
    }


}
