/*
 * Fills one item_order_score row per ordered goods item with its icon, title, first sku value,
 * quantity and price, and sets the label and visibility of the row's action button. The button
 * depends on order-level status held in odm, so setOrderGoodsEntity must be called before any row
 * is bound; reading the unset lateinit field throws.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import android.view.View

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.OrderGoodsEntity
import com.zenmeto.distribution.utils.OtherUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class OrderDetailAdapter(list: List<OrderGoodsEntity.OrderGoodsBean>) : BaseQuickAdapter<OrderGoodsEntity.OrderGoodsBean, BaseViewHolder>(R.layout.item_order_score, list) {
    private lateinit var odm: OrderGoodsEntity
    /**
     * A received order's row is labelled by its own is_comment; the other labels depend on
     * order-level state in odm, so every row of such an order shows the same label.
     */
    override fun convert(helper: BaseViewHolder?, item: OrderGoodsEntity.OrderGoodsBean?) {
        if (helper != null && item != null) {
            if (odm.order.status == "received") {
                if (item.is_comment == "0") {
                    helper.setText(R.id.item_order_detail_backgoods, "评论")
                } else {
                    helper.setText(R.id.item_order_detail_backgoods, "查看评论")
                }

            } else {
                // For unpaid orders the button is hidden once per entry in odm.order_goods, so
                // with no entries the recycled view's visibility is left as it was.
                if (odm.order.status == "unpaid") {
                    for(bean in odm.order_goods){
                        helper.getView<QMUIRoundButton>(R.id.item_order_detail_backgoods).visibility = View.GONE
                    }
                } else {
                    for (bean in odm.order_goods) {
                        helper.getView<QMUIRoundButton>(R.id.item_order_detail_backgoods).visibility = View.VISIBLE
                        // A refund_status other than "1", "2" or "-1" leaves the button text as
                        // the recycled view had it.
                        if (odm.order.refund_status == "1") {
                            helper.setText(R.id.item_order_detail_backgoods, "已退款")
                        } else if (odm.order.refund_status == "2") {
                            helper.setText(R.id.item_order_detail_backgoods, "退款中")
                        } else if (odm.order.refund_status == "-1") {
                            helper.setText(R.id.item_order_detail_backgoods, "申请被拒绝")
                        }
                    }
                }
            }
            // photo and sku.new_sku must each hold at least one entry, and price is divided by 100
            // before formatting, so a price of 1250 is passed to doubleToString as 12.5.
            helper.setImageWithImageLoader(R.id.iv_order_detail_goods_icon, item.photo.get(0))
                    .setText(R.id.iv_order_detail_goods_name, item.title)
                    .setText(R.id.iv_order_detail_goods_intro, item.sku.new_sku[0].`val`)
                    .setText(R.id.iv_order_detail_goods_num, "数量 x" + item.quantity)
                    .setText(R.id.iv_order_detail_goods_price, "¥ " + OtherUtils.doubleToString(item.price / 100.0))
                    .addOnClickListener(R.id.item_order_detail_backgoods)
        }
    }

    fun setOrderGoodsEntity(oge: OrderGoodsEntity) {
        this.odm = oge
    }

}
