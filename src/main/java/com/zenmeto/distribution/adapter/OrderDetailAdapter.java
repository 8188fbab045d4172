/*
 * Lays out an order detail list in sections. A header shows an icon and a name, and each body row
 * shows one ordered item with its first photo, selected specs, unit price and quantity.
 */
package com.zenmeto.distribution.adapter;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseSectionQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.model.OrderDetailSection;
import com.zenmeto.distribution.utils.OtherUtils;

import java.util.List;

public class OrderDetailAdapter extends BaseSectionQuickAdapter<OrderDetailSection, BaseViewHolder>{

    public OrderDetailAdapter(int layoutResId, int sectionHeadResId, List<OrderDetailSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, OrderDetailSection item) {
        helper.setImageWithImageLoader(R.id.order_detail_header_icon,item.headerIcon);
        helper.setText(R.id.order_detail_header_name, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailSection item) {
        helper.setImageWithImageLoader(R.id.order_detail_icon, item.t.getPhoto().get(0));
        helper.setText(R.id.order_detail_name, item.t.getTitle());
        helper.setText(R.id.order_detail_sku, OtherUtils.tagSToString(item.t.getSelectedSpecs()));
        // The SKU price is a string of cents; parseInt throws NumberFormatException on anything
        // that is not an integer, and "1250" becomes 12.5 for display as ¥12.5.
        double price = Integer.parseInt(item.t.getSelectedSku().getPrice());
        helper.setText(R.id.order_detail_price, "¥"+price*1.0/100);
        helper.setText(R.id.order_detail_num, "x" +item.t.getQuantity());
        // The appraise view stays hidden in every detail row.
        helper.setVisible(R.id.tv_appraise,false);



    }

}
