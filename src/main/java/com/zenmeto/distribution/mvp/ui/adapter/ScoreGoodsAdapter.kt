/*
 * Adapter for points-exchange goods. Each item fills one item_score_goods row with its title,
 * struck-through original price, points cost, exchanged count and first photo. A tap on the photo
 * goes to mOnItemClickListener with the view type, item and position.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import android.graphics.Paint
import android.view.View

import com.bumptech.glide.Glide
import com.zenmeto.distribution.R
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.mvp.model.entity.ScoreGoodsEntity
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter

/**
 * @desc 积分商品 adapter
 */
class ScoreGoodsAdapter(infos: List<ScoreGoodsEntity>) : DefaultAdapter<ScoreGoodsEntity>(infos) {

    /**
     * Every field is set on each bind, so a recycled row shows only this item's data.
     */
    override fun bindData(holder: BaseHolder<*>, position: Int, item: ScoreGoodsEntity) {
        holder.getImageView(R.id.iv_score_goods).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mOnItemClickListener.onItemClick(holder.getImageView(R.id.iv_score_goods), getItemViewType(position), item, position)
            }
        })

        //标题
        holder.getTextView(R.id.tv_goods_title).text = item.title

        //原价
        holder.getTextView(R.id.tv_original_price).text = "原价:¥" + item.mall_price

        //原价加中划线
        val textView = holder.getTextView(R.id.tv_original_price)
        // Assigning flags replaces every existing paint flag with anti-aliasing plus
        // strike-through, so the line is drawn the same way on every rebind.
        val tp = textView.paint
        tp.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        holder.getTextView(R.id.tv_score).text = item.integral.toString() + "积分"
        holder.getTextView(R.id.tv_sold_num).text = "已兑换" + item.sold_num + "件"

        // photo must hold at least one entry, since get(0) throws on an empty list. Glide is given
        // the application-wide context from MyApp rather than a screen context.
        Glide.with(MyApp.mContext).load(item.photo.get(0)).into(holder.getImageView(R.id.iv_score_goods))
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_score_goods
    }
}
